/*
 * Callback that tag-window dialogs invoke with the tapped activity info and location.
 */
package com.syvavo.recruit.dialog.tagwindow;

import com.syvavo.recruit.support.common.model.activity.TagWindowActivityInfo;

public interface ITagWindowClickListener {
    void onClick(TagWindowActivityInfo ad, String location);
}
