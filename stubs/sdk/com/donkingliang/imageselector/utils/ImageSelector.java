// Stand-in for ImageSelector (com.donkingliang.imageselector, not served by any registry here): only the members this
// app calls. start() hands over to the system's image picker (ACTION_PICK, image/*) with the options as extras.
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class ImageSelector {
    public static final String SELECT_RESULT = "select_result";

    public static ImageSelectorBuilder builder() {
        return new ImageSelectorBuilder();
    }

    public static class ImageSelectorBuilder {
        private final Intent intent = new Intent(Intent.ACTION_PICK).setType("image/*");

        public ImageSelectorBuilder useCamera(boolean useCamera) {
            intent.putExtra("use_camera", useCamera);
            return this;
        }

        public ImageSelectorBuilder setSingle(boolean single) {
            intent.putExtra("single", single).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !single);
            return this;
        }

        public ImageSelectorBuilder setMaxSelectCount(int maxSelectCount) {
            intent.putExtra("max_select_count", maxSelectCount);
            return this;
        }

        public ImageSelectorBuilder setSelected(ArrayList<String> selected) {
            intent.putStringArrayListExtra("selected", selected);
            return this;
        }

        public ImageSelectorBuilder canPreview(boolean canPreview) {
            intent.putExtra("can_preview", canPreview);
            return this;
        }

        /**
         * The library opens its own gallery screen and returns the chosen paths under
         * SELECT_RESULT, but this stub opens the system picker. That picker ignores these custom
         * extras and returns a content Uri instead.
         */
        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(intent, requestCode);
        }

        @SuppressWarnings("deprecation")
        public void start(Fragment fragment, int requestCode) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
