/*
 * Serializable resume basics. personalTraits is declared as ArrayList rather than List, so callers
 * get that concrete type, and both lists are returned as held.
 */
package com.syvavo.recruit.bussiness.bussiness.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 简历基本信息：个人特点、技能证书图片、自我评价
 */
public class ResumeBasic implements Serializable {
    private ArrayList<String> personalTraits;
    private List<String> skillsCertificate;
    private String selfIntroduction;

    public ArrayList<String> getPersonalTraits() {
        return personalTraits;
    }

    public List<String> getSkillsCertificate() {
        return skillsCertificate;
    }

    public String getSelfIntroduction() {
        return selfIntroduction;
    }
}
