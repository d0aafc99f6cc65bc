/*
 * Click listener for one of five rating stars that toggles the owner's rating around that star's
 * value.
 */
package app.rate;

import android.view.View;

public final class StarClickHandler implements View.OnClickListener {

    /**
	 * Rating dialog whose stars are clicked.
	 */
    public final RatingDialog owner;

    @Override
    public void onClick(View view) {
        // Tapping star n (index + 1) sets rating n, but tapping it when the rating already equals
        // n lowers it to n - 1. For example, at rating 3 the third star gives 2 and the fifth
        // gives 5, and at rating 1 the first star gives 0.
        switch (index) {
            case 0:
                final boolean ratedOne = owner.rating == 1;
                owner.setRating(ratedOne ? 0 : 1);
                break;
            case 1:
                final boolean ratedTwo = owner.rating == 2;
                owner.setRating(ratedTwo ? 1 : 2);
                break;
            case 2:
                final boolean ratedThree = owner.rating == 3;
                owner.setRating(ratedThree ? 2 : 3);
                break;
            case 3:
                final boolean ratedFour = owner.rating == 4;
                owner.setRating(ratedFour ? 3 : 4);
                break;
            case 4:
                final boolean ratedFive = owner.rating == 5;
                owner.setRating(ratedFive ? 4 : 5);
                break;
            // Any index outside 0 to 4 acts as the fifth star.
            default:
                final boolean ratedMax = owner.rating == 5;
                owner.setRating(ratedMax ? 4 : 5);
                break;
        }
    }

    public StarClickHandler(RatingDialog owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    /**
	 * Index of the star handled by this listener.
	 */
    public final int index;
}
