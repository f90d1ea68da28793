/*
 * Backs the job seeker's resume screens. The public methods send requests through the API service
 * from UserApiFactory, register them with addDisposable, and report outcomes by posting to the
 * MutableLiveData fields that the view observes. Most edits end by calling
 * requestResumeAndIntention, which reloads the whole resume, posts it to resumeInfo and mirrors it
 * into SPUtils under the key "ResumeInfo". The expected-job methods read and rewrite that cached
 * copy before sending. addParams and requestWelfare read resumeInfo's current value, so they carry
 * real data only after an earlier reload has succeeded.
 */
package com.syvavo.recruit.user.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.ALog;
import com.syvavo.recruit.bussiness.bussiness.base.BaseObserver;
import com.syvavo.recruit.bussiness.bussiness.base.RecruitBaseViewModel;
import com.syvavo.recruit.bussiness.bussiness.location.TencentLocationUtil;
import com.syvavo.recruit.bussiness.bussiness.model.AccountInfo;
import com.syvavo.recruit.bussiness.bussiness.model.Address;
import com.syvavo.recruit.bussiness.bussiness.model.JobCategory;
import com.syvavo.recruit.bussiness.bussiness.model.ResumeBasic;
import com.syvavo.recruit.bussiness.bussiness.model.mine.ResumeInfo;
import com.syvavo.recruit.bussiness.bussiness.model.user.EducationalExperience;
import com.syvavo.recruit.bussiness.bussiness.model.user.PersonalCharacteristics;
import com.syvavo.recruit.bussiness.bussiness.model.user.WorkExperience;
import com.syvavo.recruit.net.base.BaseResponse;
import com.syvavo.recruit.support.common.store.UserConfig;
import com.syvavo.recruit.support.utils.android.Store.SPUtils;
import com.syvavo.recruit.support.utils.android.ToastUtil;
import com.syvavo.recruit.user.mvvm.UserApiFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ResumeViewModel extends RecruitBaseViewModel {
    public MutableLiveData<AccountInfo> accountInfoData = new MutableLiveData<>();
    public MutableLiveData<ResumeInfo> resumeInfo = new MutableLiveData<>();
    public MutableLiveData<String> resumeDetailInfoData = new MutableLiveData<>();
    /**
     * Plain flag that reads true only while the request from requestResumeWantStatus is
     * outstanding; both its success and error callbacks clear it.
     */
    public boolean isRefreshingFindWorkState = false;
    /**
     * Receives true when the job-seeking status request succeeds and false when it fails.
     */
    public MutableLiveData<Boolean> isRefreshFindWorkState = new MutableLiveData<>();
    public MutableLiveData<Boolean> isRefreshOpenState = new MutableLiveData<>();
    public MutableLiveData<List<Address>> addressList = new MutableLiveData<>();

    public MutableLiveData<List<WorkExperience>> workExperienceList = new MutableLiveData<>();
    public MutableLiveData<Boolean> isRefreshWorkExperience = new MutableLiveData<>();
    public boolean isRefreshingWorkExperience = false;
    public MutableLiveData<List<EducationalExperience>> educationalExperienceList = new MutableLiveData<>();
    public MutableLiveData<Boolean> isRefreshEducationalExperience = new MutableLiveData<>();
    public boolean isRefreshingEducationalExperience = false;
    public MutableLiveData<List<PersonalCharacteristics>> personalCharacteristicsList = new MutableLiveData<>();
    public MutableLiveData<Boolean> isRefreshPersonalCharacteristics = new MutableLiveData<>();
    public boolean isRefreshingPersonalCharacteristics = false;
    public MutableLiveData<Boolean> isRefreshSelfEvaluation = new MutableLiveData<>();
    /**
     * Filled only by requestResumeCompletePercent, with the completion value taken from the same
     * response that requestResumeAndIntention uses.
     */
    public MutableLiveData<Integer> percentComplete = new MutableLiveData<>();
    /**
     * Receives true or false after the skills certificate list is saved, not after a percentage
     * fetch.
     */
    public MutableLiveData<Boolean> isRefreshPercentComplete = new MutableLiveData<>();
    public MutableLiveData<ResumeBasic> resumeBasic = new MutableLiveData<>();

    public boolean isNeedShowAddressPicker;

    public ResumeViewModel(Application application) {
        super(application);
    }

    public void requestAccountInfo() {
        // Sends the current latitude and longitude from TencentLocationUtil as strings; the
        // account result is posted unchanged to accountInfoData, even if it is null.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("lat", TencentLocationUtil.getLatitude());
        map.put("lng", TencentLocationUtil.getLongitude());
        addDisposable(UserApiFactory.getInstance().getApiService().requestAccountInfo(map), new BaseObserver<AccountInfo>(iView) {
            @Override
            public void onSuccess(BaseResponse<AccountInfo> result) {
                AccountInfo accountInfo = result.getResult();
                accountInfoData.postValue(accountInfo);
            }
        });
    }

    public void requestResumeHeadPicUpload(byte[] data) {
        // Wraps the raw image bytes as a single request body with the multipart/form-data media
        // type; no file name or form field is attached here, unlike requestCommonFileUpload.
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"),
                        data);
        addDisposable(UserApiFactory.getInstance().getApiService().requestResumeHeadPicUpload(requestFile), new BaseObserver<Map<String, String>>(iView) {
            @Override
            public void onSuccess(BaseResponse<Map<String, String>> result) {
                // Shows the toast "头像保存成功" (avatar saved) and then reloads the resume so observers
                // of resumeInfo pick up the new picture.
                ToastUtil.showCustomViewToast(iView.getViewContext(), "头像保存成功");
                requestResumeAndIntention();
            }
        });
    }

    /**
     * Updates only the salary range. If nothing is cached under "ResumeInfo", no request is sent.
     * Unlike the other overloads there is no change check, so saving the same range again still
     * sends all six fields.
     */
    public void requestSaveExpect(int salaryMin, int salaryMax) {
        ResumeInfo resumeInfo = SPUtils.getObject(getApplication(), "ResumeInfo", ResumeInfo.class);
        if (resumeInfo != null) {
            resumeInfo.setSalaryMin(salaryMin);
            resumeInfo.setSalaryMax(salaryMax);
            SPUtils.setObject(getApplication(), "ResumeInfo", resumeInfo);
            requestSaveExpectJob(resumeInfo.getPostClassify(), resumeInfo.getPostClassifyCode(), resumeInfo.getCity(), resumeInfo.getCityCode(), resumeInfo.getSalaryMin(), resumeInfo.getSalaryMax());
        }
    }

    /**
     * Joins the selected categories into parallel comma-separated strings. For example, categories
     * (name A, code 01) and (name B, code 02) give postClassify "A,B" and postClassifyCode
     * "01,02". An empty list leaves both strings empty.
     */
    public void requestSaveExpectJob(List<JobCategory> list) {
        String postClassify = "";
        String postClassifyCode = "";
        for (JobCategory itemInfo : list) {
            ALog.i("itemInfo:" + itemInfo.postTypeName);
            if (TextUtils.isEmpty(postClassify)) {
                postClassify = itemInfo.postTypeName;
            } else {
                postClassify += "," + itemInfo.postTypeName;
            }

            if (TextUtils.isEmpty(postClassifyCode)) {
                postClassifyCode = itemInfo.postType;
            } else {
                postClassifyCode += "," + itemInfo.postType;
            }
        }

        // Posted before the cache is read, so the view shows the joined names even when no cached
        // resume exists or nothing is sent.
        resumeDetailInfoData.postValue(postClassify);

        ResumeInfo resumeInfo = SPUtils.getObject(getApplication(), "ResumeInfo", ResumeInfo.class);
        if (resumeInfo != null) {
            // Only the joined names are compared, so a selection whose names equal the cached
            // value sends no request and leaves the cached codes as they were.
            if (!postClassify.equals(resumeInfo.getPostClassify())) {
                resumeInfo.setPostClassify(postClassify);
                resumeInfo.setPostClassifyCode(postClassifyCode);
                SPUtils.setObject(getApplication(), "ResumeInfo", resumeInfo);
                requestSaveExpectJob(postClassify, postClassifyCode, resumeInfo.getCity(), resumeInfo.getCityCode(), resumeInfo.getSalaryMin(), resumeInfo.getSalaryMax());
            }
        }
    }

    /**
     * Does nothing when city is null or no resume is cached. A new city is detected by name alone,
     * so a different cityCode with the same city name is not saved.
     */
    public void requestSaveExpectJob(String city, String cityCode) {
        ResumeInfo resumeInfo = SPUtils.getObject(getApplication(), "ResumeInfo", ResumeInfo.class);
        if (resumeInfo != null && city != null) {
            if (!city.equals(resumeInfo.getCity())) {
                resumeInfo.setCity(city);
                resumeInfo.setCityCode(cityCode);
                SPUtils.setObject(getApplication(), "ResumeInfo", resumeInfo);
                requestSaveExpectJob(resumeInfo.getPostClassify(), resumeInfo.getPostClassifyCode(), city, cityCode, resumeInfo.getSalaryMin(), resumeInfo.getSalaryMax());
            }
        }
    }

    /**
     * Common path for the expected-job save. All six fields go out as strings in a key-sorted map,
     * with the salary ints converted by String.valueOf, so 8000 becomes "8000". The cached copy
     * has already been updated by the caller before this request is sent.
     */
    private void requestSaveExpectJob(String postClassify, String postClassifyCode, String city, String cityCode, int salaryMin, int salaryMax) {

        TreeMap<String, String> map = new TreeMap<>();
        map.put("postClassify", postClassify);
        map.put("postClassifyCode", postClassifyCode);
        map.put("city", city);
        map.put("cityCode", cityCode);
        map.put("salaryMin", String.valueOf(salaryMin));
        map.put("salaryMax", String.valueOf(salaryMax));
        addDisposable(UserApiFactory.getInstance().getApiService().requestSaveExpectJob(map), new BaseObserver<Boolean>(iView) {

            @Override
            public void onSuccess(BaseResponse<Boolean> booleanBaseResponse) {
                // The reload runs whatever the returned Boolean is. Boolean.TRUE.equals treats a
                // null result as false, so the user config tag is set only on an explicit true.
                requestResumeAndIntention();
                if (Boolean.TRUE.equals(booleanBaseResponse.getResult())) {
                    UserConfig.setUserExpectJobTag();
                }
            }
        }, false);
    }

    /**
     * 刷新简历组件详细数据
     **/
    public void requestResumeAndIntention() {
        // On success the fresh resume is both posted and written to the cache. The expected-job
        // overloads rely on this cache as their starting point.
        addDisposable(UserApiFactory.getInstance().getApiService().requestResumeAndIntention(),
                new BaseObserver<ResumeInfo>(iView) {
                    @Override
                    public void onSuccess(BaseResponse<ResumeInfo> result) {
                        if (result != null && result.getResult() != null) {
                            resumeInfo.postValue(result.getResult());
                            SPUtils.setObject(getApplication(), "ResumeInfo", result.getResult());
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        // The base handler runs first. The cached resume, if any, is then reposted
                        // so observers still get the last known data when the reload fails; with
                        // no cache, nothing is posted.
                        super.onError(ex);
                        ex.printStackTrace();
                        ResumeInfo cacheResumeInfo = SPUtils.getObject(getApplication(), "ResumeInfo", ResumeInfo.class);
                        if (cacheResumeInfo != null) {
                            resumeInfo.postValue(cacheResumeInfo);
                        }
                    }
                }, false);
    }

    /**
     * 获取简历完成度
     **/
    public void requestResumeCompletePercent() {
        // Calls the same endpoint as requestResumeAndIntention but posts only the completion
        // percentage; resumeInfo and the cache are left untouched.
        addDisposable(UserApiFactory.getInstance().getApiService().requestResumeAndIntention(),
                new BaseObserver<ResumeInfo>(iView) {
                    @Override
                    public void onSuccess(BaseResponse<ResumeInfo> result) {
                        if (result != null && result.getResult() != null) {
                            percentComplete.postValue(result.getResult().getPercentComplete());
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        ex.printStackTrace();
                    }
                }, false);
    }


    /**
     * 修改求职状态
     */
    public void requestResumeWantStatus() {
        // Set before the call is queued so that the flag already reads true while the request is
        // in flight. The request carries no parameters, so the resulting status is decided by the
        // server.
        isRefreshingFindWorkState = true;
        addDisposable(UserApiFactory.getInstance().getApiService().requestResumeWantStatus(),
                new BaseObserver<Object>(iView) {
                    @Override
                    public void onSuccess(final BaseResponse<Object> result) {
                        isRefreshFindWorkState.postValue(true);
                        isRefreshingFindWorkState = false;
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        ex.printStackTrace();
                        isRefreshFindWorkState.postValue(false);
                        isRefreshingFindWorkState = false;
                    }
                }, true);
    }

    /**
     * Each single-field setter from here through requestEducation sends one resume field plus the
     * two history lists added by addParams, then reloads the resume on success; a failed request
     * triggers no reload.
     */
    public void requestName(String name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", name);
        // Without these keys the fill-in request would carry only the one edited field; addParams
        // fills them from the currently observed resume.
        addParams(map);
        addDisposable(UserApiFactory.getInstance().getApiService().requestResumeFillIn(map),
                new BaseObserver<Map<String, String>>(iView) {
                    @Override
                    public void onSuccess(final BaseResponse<Map<String, String>> result) {
                        requestResumeAndIntention();
                    }
                }, false);
    }

    public void requestGender(String gender) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("gender", gender);
        addParams(map);
        addDisposable(UserApiFactory.getInstance().getApiService().requestResumeFillIn(map),
                new BaseObserver<Map<String, String>>(iView) {
                    @Override
                    public void onSuccess(final BaseResponse<Map<String, String>> result) {
                        requestResumeAndIntention();
                    }
                }, false);
    }

    public void requestWechatNo(String wechatNo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("wechatNo", wechatNo);
        addParams(map);
        addDisposable(UserApiFactory.getInstance().getApiService().requestResumeFillIn(map),
                new BaseObserver<Map<String, String>>(iView) {
                    @Override
                    public void onSuccess(final BaseResponse<Map<String, String>> result) {
                        requestResumeAndIntention();
                    }
                }, false);
    }

    public void requestBirth(String birth) {
        HashMap<String, Object> map = new HashMap<>();
        // The method's argument is sent under the key "birthYear", not "birth".
        map.put("birthYear", birth);
        addParams(map);
        addDisposable(UserApiFactory.getInstance().getApiService().requestResumeFillIn(map),
                new BaseObserver<Map<String, String>>(iView) {
                    @Override
                    public void onSuccess(final BaseResponse<Map<String, String>> result) {
                        requestResumeAndIntention();
                    }
                }, false);
    }

    public void requestHometown(String hometown) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("hometown", hometown);
        addParams(map);
        addDisposable(UserApiFactory.getInstance().getApiService().requestResumeFillIn(map),
                new BaseObserver<Map<String, String>>(iView) {
                    @Override
                    public void onSuccess(final BaseResponse<Map<String, String>> result) {
                        requestResumeAndIntention();
                    }
                }, true);
    }

    public void requestWorkTime(String workTime) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("workTime", workTime);
        addParams(map);
        addDisposable(UserApiFactory.getInstance().getApiService().requestResumeFillIn(map),
                new BaseObserver<Map<String, String>>(iView) {
                    @Override
                    public void onSuccess(final BaseResponse<Map<String, String>> result) {
                        requestResumeAndIntention();
                    }
                }, false);
    }

    public void requestEducation(String education) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("education", education);
        addParams(map);
        addDisposable(UserApiFactory.getInstance().getApiService().requestResumeFillIn(map),
                new BaseObserver<Map<String, String>>(iView) {
                    @Override
                    public void onSuccess(final BaseResponse<Map<String, String>> result) {
                        requestResumeAndIntention();
                    }
                }, false);
    }

    /**
     * Sends the caller's lists directly under the same two keys that addParams fills, to a
     * separate endpoint; addParams is not used, so the given lists replace the observed ones.
     */
    public void requestJobDone(List<String> orderList, List<String> postList) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("postCodeHistory", orderList);
        map.put("postHistory", postList);
        addDisposable(UserApiFactory.getInstance().getApiService().requestResumeFillInJobDone(map),
                new BaseObserver<Map<String, String>>(iView) {
                    @Override
                    public void onSuccess(final BaseResponse<Map<String, String>> result) {
                        requestResumeAndIntention();
                    }
                }, true);
    }

    /**
     * Reuses the expected-job save endpoint and adds the welfare value to the current
     * expectations. These come from resumeInfo's LiveData value, not from the SPUtils cache, and
     * if that value is null only "welfare" is sent. It neither updates the cache nor sets the user
     * config tag.
     */
    public void requestWelfare(String welfare) {
        HashMap<String, String> map = new HashMap<>();
        map.put("welfare", welfare);

        if (resumeInfo.getValue() != null) {
            ResumeInfo resumeInfo = this.resumeInfo.getValue();
            map.put("postClassify", resumeInfo.getPostClassify());
            map.put("postClassifyCode", resumeInfo.getPostClassifyCode());
            map.put("city", resumeInfo.getCity());
            map.put("cityCode", resumeInfo.getCityCode());
            map.put("salaryMin", String.valueOf(resumeInfo.getSalaryMin()));
            map.put("salaryMax", String.valueOf(resumeInfo.getSalaryMax()));
        }

        addDisposable(UserApiFactory.getInstance().getApiService().requestSaveExpectJob(map), new BaseObserver<Boolean>(iView) {
            @Override
            public void onSuccess(BaseResponse<Boolean> booleanBaseResponse) {
                requestResumeAndIntention();
            }
        }, true);
    }

    public void requestAddress() {
        // The address list is posted as received, so observers may get null or an empty list.
        addDisposable(UserApiFactory.getInstance().getApiService().requestAddress(), new BaseObserver<List<Address>>(iView) {
            @Override
            public void onSuccess(BaseResponse<List<Address>> listBaseResponse) {
                List<Address> list = listBaseResponse.getResult();
                addressList.postValue(list);
            }
        }, false);
    }

    /**
     * Fills both history keys on the given map. Arrays from the observed resume are wrapped with
     * Arrays.asList; a null array, or no observed resume at all, puts an explicit null value, so
     * both keys are always present in the map.
     */
    private void addParams(HashMap<String, Object> map) {
        if (resumeInfo.getValue() != null) {
            ResumeInfo resumeInfo = this.resumeInfo.getValue();
            map.put("postCodeHistory", resumeInfo.getPostCodeHistory() == null ? null : Arrays.asList(resumeInfo.getPostCodeHistory()));
            map.put("postHistory", resumeInfo.getPostHistory() == null ? null : Arrays.asList(resumeInfo.getPostHistory()));
        } else {
            map.put("postCodeHistory", null);
            map.put("postHistory", null);
        }

    }

    public void requestResumeWorkExperienceList() {
        // Posts the list exactly as returned, so it can be null; this method sets no flag.
        addDisposable(UserApiFactory.getInstance().getApiService().requestResumeWorkExperienceList(),
                new BaseObserver<List<WorkExperience>>(iView) {
                    @Override
                    public void onSuccess(final BaseResponse<List<WorkExperience>> result) {
                        workExperienceList.postValue(result.getResult());
                    }
                }, false);
    }

    /**
     * @param id              主键id
     * @param companyName     公司名称
     * @param description     工作内容
     * @param positionType    职位编码
     * @param positionTypeName 职位名称
     * @param startDate       开始时间
     * @param endDate         结束时间
     */
    public void requestResumeWorkExperience(String id, String companyName, String description, String positionType, String positionTypeName, String startDate, String endDate) {
        // The seven fields are sent in a key-sorted map, including a null id if one is passed,
        // because TreeMap accepts null values. The outcome is reported only as a true or false
        // flag on isRefreshWorkExperience; the list itself is not reloaded here.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("id", id);
        map.put("companyName", companyName);
        map.put("description", description);
        map.put("positionType", positionType);
        map.put("positionTypeName", positionTypeName);
        map.put("startDate", startDate);
        map.put("endDate", endDate);

        addDisposable(UserApiFactory.getInstance().getApiService().requestResumeWorkExperience(map),
                new BaseObserver<Object>(iView) {
                    @Override
                    public void onSuccess(final BaseResponse<Object> result) {
                        isRefreshWorkExperience.postValue(true);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        ex.printStackTrace();
                        isRefreshWorkExperience.postValue(false);
                    }
                }, true);
    }

    /**
     * Posts the list exactly as returned, which may be null, like the work experience list.
     */
    public void requestResumeEducationalExperienceList() {
        addDisposable(UserApiFactory.getInstance().getApiService().requestResumeEducationalExperienceList(),
                new BaseObserver<List<EducationalExperience>>(iView) {
                    @Override
                    public void onSuccess(final BaseResponse<List<EducationalExperience>> result) {
                        educationalExperienceList.postValue(result.getResult());
                    }
                }, false);
    }

    /**
     * @param id             主键id
     * @param schoolName     学校名称
     * @param description    在校经历
     * @param major          专业
     * @param startDate      开始时间
     * @param endDate        结束时间
     */
    public void requestResumeEducationalExperience(String id, String schoolName, String description, String major, String startDate, String endDate) {
        // Same pattern as the work experience save: the fields go out in a sorted map, and success
        // or failure is posted as true or false to isRefreshEducationalExperience without
        // reloading the list.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("id", id);
        map.put("schoolName", schoolName);
        map.put("description", description);
        map.put("major", major);
        map.put("startDate", startDate);
        map.put("endDate", endDate);

        addDisposable(UserApiFactory.getInstance().getApiService().requestResumeEducationalExperience(map),
                new BaseObserver<Object>(iView) {
                    @Override
                    public void onSuccess(final BaseResponse<Object> result) {
                        isRefreshEducationalExperience.postValue(true);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        ex.printStackTrace();
                        isRefreshEducationalExperience.postValue(false);
                    }
                }, true);
    }

    /**
     * 获取查看简历相关基本信息
     */
    public void requestResumeBasic() {
        // Fetches the separate basic-info model; it is also called after a skills certificate save
        // so the view refreshes.
        addDisposable(UserApiFactory.getInstance().getApiService().requestResumeBasic(),
                new BaseObserver<ResumeBasic>(iView) {
                    @Override
                    public void onSuccess(final BaseResponse<ResumeBasic> result) {
                        resumeBasic.postValue(result.getResult());
                    }
                }, false);
    }

    /**
     * 查询个人特质
     */
    public void requestResumePersonalCharacteristicsList() {
        // Posts the traits list exactly as returned, which may be null.
        addDisposable(UserApiFactory.getInstance().getApiService().requestResumePersonalCharacteristicsList(),
                new BaseObserver<List<PersonalCharacteristics>>(iView) {
                    @Override
                    public void onSuccess(final BaseResponse<List<PersonalCharacteristics>> result) {
                        personalCharacteristicsList.postValue(result.getResult());
                    }
                }, true);
    }

    /**
     * 保存个人特质标签
     */
    public void requestResumePersonalCharacteristics(List<String> traits) {
        // The whole traits list goes out under the single key "traits".
        Map<String, Object> map = new TreeMap<>();
        map.put("traits", traits);

        addDisposable(UserApiFactory.getInstance().getApiService().requestResumePersonalCharacteristics(map),
                new BaseObserver<Object>(iView) {
                    @Override
                    public void onSuccess(final BaseResponse<Object> result) {
                        isRefreshPersonalCharacteristics.postValue(true);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        ex.printStackTrace();
                        isRefreshPersonalCharacteristics.postValue(false);
                    }
                }, true);
    }

    /**
     * 保存自我评价
     */
    public void requestResumeSelfEvaluation(String selfIntroduction) {
        // The text is sent under the key "selfIntroduction"; the result is reported only through
        // isRefreshSelfEvaluation.
        Map<String, Object> map = new TreeMap<>();
        map.put("selfIntroduction", selfIntroduction);

        addDisposable(UserApiFactory.getInstance().getApiService().requestResumeSelfEvaluation(map),
                new BaseObserver<Object>(iView) {
                    @Override
                    public void onSuccess(final BaseResponse<Object> result) {
                        isRefreshSelfEvaluation.postValue(true);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        ex.printStackTrace();
                        isRefreshSelfEvaluation.postValue(false);
                    }
                }, true);
    }

    public void requestCommonFileUpload(ArrayList<String> filePathList, List<String> imageList) {
        // Builds one multipart part per path, each under the form field "file" and carrying the
        // file's own name. The file contents are read by OkHttp when the request is sent, not
        // here. An empty path list still sends an upload with no parts.
        ArrayList<MultipartBody.Part> parts = new ArrayList<>();
        for (String path : filePathList) {
            File file = new File(path);
            RequestBody requestFile =
                    RequestBody.create(
                            MediaType.parse("multipart/form-data"),
                            file);
            // MultipartBody.Part is used to send also the actual file name
            parts.add(MultipartBody.Part.createFormData("file", file.getName(), requestFile));
        }

        addDisposable(UserApiFactory.getInstance().getApiService().requestCommonFileUpload(parts), new BaseObserver<List<String>>(iView) {
            @Override
            public void onSuccess(BaseResponse<List<String>> result) {
                // With a null or empty list of returned URLs the chain stops and no certificate
                // save is made; otherwise the new URLs are merged with imageList.
                if (result.getResult() == null || result.getResult().size() == 0) {
                    return;
                }
                requestResumeSkillsCertificate(result.getResult(), imageList);
            }
        });
    }

    /**
     * Builds the full list to save with the old URLs first, then the new ones. For example, old
     * [a, b] and new [c] give [a, b, c]. A null or empty old list is skipped, but
     * skillUrlCollection must not be null, since addAll on null throws.
     */
    public void requestResumeSkillsCertificate(List<String> skillUrlCollection, List<String> oldSkillUrlCollection) {
        List<String> skills = new ArrayList<>();
        if (oldSkillUrlCollection != null && oldSkillUrlCollection.size() != 0) {
            skills.addAll(oldSkillUrlCollection);
        }
        skills.addAll(skillUrlCollection);

        Map<String, Object> map = new TreeMap<>();
        map.put("skills", skills);

        addDisposable(UserApiFactory.getInstance().getApiService().requestResumeSkillsCertificate(map),
                new BaseObserver<Object>(iView) {
                    @Override
                    public void onSuccess(final BaseResponse<Object> result) {
                        // Posts true and then reloads the basic info so it reflects the saved
                        // certificates; on failure only false is posted.
                        isRefreshPercentComplete.postValue(true);
                        requestResumeBasic();
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        ex.printStackTrace();
                        isRefreshPercentComplete.postValue(false);
                    }
                }, true);
    }
}
