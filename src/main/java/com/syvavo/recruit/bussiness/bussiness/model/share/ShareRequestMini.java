/*
 * Serializable holder of seven string fields describing a share request: share type, title,
 * description, webpage URL, mini-app path, mini-app id and program type.
 */
package com.syvavo.recruit.bussiness.bussiness.model.share;

import java.io.Serializable;

public class ShareRequestMini implements Serializable{

    private String shareType;
    private String title;
    private String description;
    private String webpageUrl;
    private String miniappPath;
    private String miniappId;
    private String programType;
}
