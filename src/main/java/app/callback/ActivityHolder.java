package app.callback;

import com.velnorex.eye.color.changer.lense.photoeditor.WorkDoneActivityModelX;

/** The "my work" screen, handed to its grid so a tile can open the preview. */
public final class ActivityHolder {

    public final WorkDoneActivityModelX activity;

    public ActivityHolder(WorkDoneActivityModelX activity) {
        this.activity = activity;
    }
}
