// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by any registry here): only the members this app calls.
package com.bigkoo.pickerview;

public final class R {
    public static final class style {
        /** No real style resource exists for a stand-in; 0 means "no window animation". */
        public static final int picker_view_slide_anim = 0;
    }
}
