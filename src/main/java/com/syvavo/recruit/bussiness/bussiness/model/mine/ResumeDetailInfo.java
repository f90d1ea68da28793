/*
 * Plain holder of a résumé's summary values, all public Strings with no logic, so any field never
 * assigned stays null.
 */
package com.syvavo.recruit.bussiness.bussiness.model.mine;

public class ResumeDetailInfo {

    public String headPic;
    public String name;
    public String gender;
    public String birthDate;
    public String education;
    public String phone;
    public String workTime;
    public String resumePhone;
    public String resumeStatus;

}
