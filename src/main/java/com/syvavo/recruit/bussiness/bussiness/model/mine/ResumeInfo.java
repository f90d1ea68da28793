/*
 * Carries one résumé record as private fields behind get/set pairs and lets Android pass it
 * between components through a Parcel. Code builds an instance with the no-arg constructor and
 * setters; writeToParcel then flattens every field into the parcel, and CREATOR rebuilds a copy
 * with the same values through the protected Parcel constructor. Both directions walk the same
 * field list in the same order with the same primitive type, and that shared order is the parcel's
 * only format. Getters and setters do no checking or copying, so values, array references
 * included, pass through as given.
 */
package com.syvavo.recruit.bussiness.bussiness.model.mine;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Defines no equals or hashCode, so two instances compare by identity even when every field
 * matches, as with a copy rebuilt from a Parcel.
 */
public class ResumeInfo implements Parcelable {
    /**
     * Stored apart from birthYear; setting one never updates the other.
     */
    private int age;
    private String birthYear;
    private String city;
    private String cityCode;
    private String createTime;
    private String createUser;
    private int delFlag;
    private String district;
    private String districtCode;
    private String education;
    private String email;
    private String firstMediaChannelNo;
    private String gender;
    private String headPic;
    private long id;
    private String idCard;
    private String intention;
    private long intentionId;
    private String marriageStatus;
    private String mediaChannelNo;
    private long mid;
    private String name;
    private String peopleAddress;
    private String phone;
    private String postClassify;
    private String postClassifyCode;
    private String residenceAddress;
    private String resumePhone;
    private int resumeType;
    /**
     * salaryMax and salaryMin are independent ints: nothing here keeps the minimum at or below the
     * maximum, and both start at 0.
     */
    private int salaryMax;
    private int salaryMin;
    private String updateTime;
    private String updateUser;
    private String userName;
    private String workTime;
    private int openStatus;
    private int wantStatus;
    /**
     * The three String[] fields may be null; they are stored and handed out by reference, so
     * outside changes to an array show through here.
     */
    private String[] hiddenReason;
    private String hometown;
    /**
     * postHistory and postCodeHistory are separate arrays, and nothing here keeps their lengths
     * equal.
     */
    private String[] postHistory;
    private String[] postCodeHistory;
    private int callMeType;
    /**
     * The hour fields are plain ints with no range check; start and end are stored exactly as
     * given.
     */
    private int callMeHourStart;
    private int callMeHourEnd;
    /**
     * Stored as given; no bound is applied to this value here.
     */
    private int percentComplete;
    private String welfare;
    private String wechatNo;

    /**
     * Leaves every int and long at 0 and every String and array at null; writeToParcel accepts
     * these defaults, so an empty instance survives a parcel round trip unchanged.
     */
    public ResumeInfo() {
    }

    /**
     * Reads fields in exactly the order and type writeToParcel wrote them, because a Parcel keeps
     * no field names, only positions. Example: writeToParcel puts salaryMax 8000 before salaryMin
     * 5000, so reading those two ints in swapped order would silently yield salaryMin 8000 and
     * salaryMax 5000. Protected, so code outside the package and subclasses goes through CREATOR.
     */
    protected ResumeInfo(Parcel in) {
        // Must stay the first read, matching writeInt(age) at the head of writeToParcel.
        age = in.readInt();
        birthYear = in.readString();
        city = in.readString();
        cityCode = in.readString();
        createTime = in.readString();
        createUser = in.readString();
        delFlag = in.readInt();
        district = in.readString();
        districtCode = in.readString();
        education = in.readString();
        email = in.readString();
        firstMediaChannelNo = in.readString();
        gender = in.readString();
        headPic = in.readString();
        // Each long is read with readLong to pair with writeLong; any other read call here would
        // shift every later field.
        id = in.readLong();
        idCard = in.readString();
        intention = in.readString();
        intentionId = in.readLong();
        marriageStatus = in.readString();
        mediaChannelNo = in.readString();
        mid = in.readLong();
        name = in.readString();
        peopleAddress = in.readString();
        phone = in.readString();
        postClassify = in.readString();
        postClassifyCode = in.readString();
        residenceAddress = in.readString();
        resumePhone = in.readString();
        resumeType = in.readInt();
        salaryMax = in.readInt();
        salaryMin = in.readInt();
        updateTime = in.readString();
        updateUser = in.readString();
        userName = in.readString();
        workTime = in.readString();
        openStatus = in.readInt();
        wantStatus = in.readInt();
        // createStringArray pairs with writeStringArray; an array written as null comes back as
        // null, not as an empty array.
        hiddenReason = in.createStringArray();
        hometown = in.readString();
        postHistory = in.createStringArray();
        postCodeHistory = in.createStringArray();
        callMeType = in.readInt();
        callMeHourStart = in.readInt();
        callMeHourEnd = in.readInt();
        percentComplete = in.readInt();
        welfare = in.readString();
        // Final read; a new field must be added at the same position here and in writeToParcel, or
        // the two sides fall out of step.
        wechatNo = in.readString();
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getAge() {
        return age;
    }

    public void setBirthYear(String birthYear) {
        this.birthYear = birthYear;
    }

    public String getBirthYear() {
        return birthYear;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getEducation() {
        return education;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setFirstMediaChannelNo(String firstMediaChannelNo) {
        this.firstMediaChannelNo = firstMediaChannelNo;
    }

    public String getFirstMediaChannelNo() {
        return firstMediaChannelNo;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGender() {
        return gender;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIntention(String intention) {
        this.intention = intention;
    }

    public String getIntention() {
        return intention;
    }

    public void setIntentionId(long intentionId) {
        this.intentionId = intentionId;
    }

    public long getIntentionId() {
        return intentionId;
    }

    public void setMarriageStatus(String marriageStatus) {
        this.marriageStatus = marriageStatus;
    }

    public String getMarriageStatus() {
        return marriageStatus;
    }

    public void setMediaChannelNo(String mediaChannelNo) {
        this.mediaChannelNo = mediaChannelNo;
    }

    public String getMediaChannelNo() {
        return mediaChannelNo;
    }

    public void setMid(long mid) {
        this.mid = mid;
    }

    public long getMid() {
        return mid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPeopleAddress(String peopleAddress) {
        this.peopleAddress = peopleAddress;
    }

    public String getPeopleAddress() {
        return peopleAddress;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPostClassify(String postClassify) {
        this.postClassify = postClassify;
    }

    public String getPostClassify() {
        return postClassify;
    }

    public void setPostClassifyCode(String postClassifyCode) {
        this.postClassifyCode = postClassifyCode;
    }

    public String getPostClassifyCode() {
        return postClassifyCode;
    }

    public void setResidenceAddress(String residenceAddress) {
        this.residenceAddress = residenceAddress;
    }

    public String getResidenceAddress() {
        return residenceAddress;
    }

    public void setResumePhone(String resumePhone) {
        this.resumePhone = resumePhone;
    }

    public String getResumePhone() {
        return resumePhone;
    }

    public void setResumeType(int resumeType) {
        this.resumeType = resumeType;
    }

    public int getResumeType() {
        return resumeType;
    }

    public void setSalaryMax(int salaryMax) {
        this.salaryMax = salaryMax;
    }

    public int getSalaryMax() {
        return salaryMax;
    }

    public void setSalaryMin(int salaryMin) {
        this.salaryMin = salaryMin;
    }

    public int getSalaryMin() {
        return salaryMin;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public String getWorkTime() {
        return workTime;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public int getWantStatus() {
        return wantStatus;
    }

    public void setWantStatus(int wantStatus) {
        this.wantStatus = wantStatus;
    }

    /**
     * Returns the stored array itself, so a caller's edits change this object and what a later
     * writeToParcel sends.
     */
    public String[] getHiddenReason() {
        return hiddenReason;
    }

    /**
     * Keeps the caller's array reference without copying; null is allowed and parcels as null.
     */
    public void setHiddenReason(String[] hiddenReason) {
        this.hiddenReason = hiddenReason;
    }

    public String getHometown() {
        return hometown;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    public String[] getPostHistory() {
        return postHistory;
    }

    public void setPostHistory(String[] postHistory) {
        this.postHistory = postHistory;
    }

    public String[] getPostCodeHistory() {
        return postCodeHistory;
    }

    public void setPostCodeHistory(String[] postCodeHistory) {
        this.postCodeHistory = postCodeHistory;
    }

    public int getCallMeType() {
        return callMeType;
    }

    public void setCallMeType(int callMeType) {
        this.callMeType = callMeType;
    }

    public int getCallMeHourStart() {
        return callMeHourStart;
    }

    public void setCallMeHourStart(int callMeHourStart) {
        this.callMeHourStart = callMeHourStart;
    }

    public int getCallMeHourEnd() {
        return callMeHourEnd;
    }

    public void setCallMeHourEnd(int callMeHourEnd) {
        this.callMeHourEnd = callMeHourEnd;
    }

    public int getPercentComplete() {
        return percentComplete;
    }

    public void setPercentComplete(int percentComplete) {
        this.percentComplete = percentComplete;
    }

    public String getWelfare() {
        return welfare;
    }

    public void setWelfare(String welfare) {
        this.welfare = welfare;
    }

    public String getWechatNo() {
        return wechatNo;
    }

    public void setWechatNo(String wechatNo) {
        this.wechatNo = wechatNo;
    }

    /**
     * Writes every field in the fixed order the Parcel constructor reads back. The int argument is
     * never read, so the bytes written depend only on the field values.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Ints, longs, Strings and String arrays are interleaved, so each write call's type must
        // match the read call at the same place in the constructor.
        parcel.writeInt(age);
        parcel.writeString(birthYear);
        parcel.writeString(city);
        parcel.writeString(cityCode);
        parcel.writeString(createTime);
        parcel.writeString(createUser);
        parcel.writeInt(delFlag);
        parcel.writeString(district);
        parcel.writeString(districtCode);
        parcel.writeString(education);
        parcel.writeString(email);
        parcel.writeString(firstMediaChannelNo);
        parcel.writeString(gender);
        parcel.writeString(headPic);
        parcel.writeLong(id);
        parcel.writeString(idCard);
        parcel.writeString(intention);
        parcel.writeLong(intentionId);
        parcel.writeString(marriageStatus);
        parcel.writeString(mediaChannelNo);
        parcel.writeLong(mid);
        parcel.writeString(name);
        parcel.writeString(peopleAddress);
        parcel.writeString(phone);
        parcel.writeString(postClassify);
        parcel.writeString(postClassifyCode);
        parcel.writeString(residenceAddress);
        parcel.writeString(resumePhone);
        parcel.writeInt(resumeType);
        parcel.writeInt(salaryMax);
        parcel.writeInt(salaryMin);
        parcel.writeString(updateTime);
        parcel.writeString(updateUser);
        parcel.writeString(userName);
        parcel.writeString(workTime);
        parcel.writeInt(openStatus);
        parcel.writeInt(wantStatus);
        // writeStringArray records a length before the elements so createStringArray can size its
        // result; a null array writes a marker that reads back as null.
        parcel.writeStringArray(hiddenReason);
        parcel.writeString(hometown);
        parcel.writeStringArray(postHistory);
        parcel.writeStringArray(postCodeHistory);
        parcel.writeInt(callMeType);
        parcel.writeInt(callMeHourStart);
        parcel.writeInt(callMeHourEnd);
        parcel.writeInt(percentComplete);
        parcel.writeString(welfare);
        // Last field written; it must also be the last one read, or anything read from this parcel
        // afterwards would start at the wrong position.
        parcel.writeString(wechatNo);
    }

    /**
     * Returns 0 because no field is a file descriptor, the only content flag Parcelable defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparcelling, so renaming
     * it or making it non-static breaks reading a ResumeInfo back from a Parcel.
     */
    public static final Creator<ResumeInfo> CREATOR = new Creator<ResumeInfo>() {
        @Override
        public ResumeInfo createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which holds all the read logic.
            return new ResumeInfo(in);
        }

        @Override
        public ResumeInfo[] newArray(int size) {
            // Returns an array of the given size filled with nulls; Parcel uses it when reading a
            // typed array of ResumeInfo.
            return new ResumeInfo[size];
        }
    };

}
