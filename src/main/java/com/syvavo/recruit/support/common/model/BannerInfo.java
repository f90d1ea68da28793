/*
 * Serializable holder for a banner's identifier, image links, jump link and detail link.
 */
package com.syvavo.recruit.support.common.model;

import java.io.Serializable;

public class BannerInfo implements Serializable {

    public String imgUrl;
    public String jumpUrl;
    public String id;
    public String carouselImage;
    public String bannerDetailUrl;

}
