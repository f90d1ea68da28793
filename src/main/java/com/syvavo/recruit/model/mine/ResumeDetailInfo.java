/*
 * Non-serializable resume summary: identity, phones, gender, education, birth date, work time,
 * head picture and status, all as strings.
 */
package com.syvavo.recruit.model.mine;

public class ResumeDetailInfo {
    public String name;
    public String phone;
    public String gender;
    public String resumePhone;
    public String education;
    public String birthDate;
    public String workTime;
    public String headPic;
    public String resumeStatus;
}
