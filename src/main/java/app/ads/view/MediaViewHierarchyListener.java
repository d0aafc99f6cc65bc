package app.ads.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/// Watches the native card's MediaView: an image the ad puts in keeps its proportions and fits the view.
public final class MediaViewHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    @Override
    public void onChildViewAdded(View parent, View child) {
        if (child instanceof ImageView) {
            ImageView imageView = (ImageView) child;
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}
