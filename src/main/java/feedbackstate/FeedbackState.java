package feedbackstate;

import android.net.Uri;

import java.util.ArrayList;

/** Launch parameters of the feedback screen, handed over directly as well as through the intent extras. */
public final class FeedbackState {
    public String subject;
    public String email;
    public String authority;
    public ArrayList<Uri> fileList;
    public ArrayList<Integer> reasonIds;
    public ArrayList<Integer> titleColors;
}
