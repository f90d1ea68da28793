/*
 * Holds the string paths used with ARouter to open pages, grouped in nested classes by module.
 * Each nested class builds its paths by prefixing its PATH_ROOT, so Login.LOGIN is "/login/login"
 * and User.MY_RESUME is "/user/myResume". BaseObserver navigates to Login.LOGIN when the login is
 * lost. All values are compile-time constants, so Java copies them into each class that uses them,
 * and a change takes effect only when those classes are recompiled.
 */
package com.syvavo.recruit.bussiness.bussiness.base;

/**
 * <p>
 * 类描述：ARouter管理类
 * 规范说明：这里定义了所有ARouter路由路径与常量字段
 */
public class RoutePath {
    //测试
    public final static String DEVELOP = "/develop/develop";

    /**
     * 产品名/模块名/ 模块名+页面名
     * PATH_ROOT定义根目录路径，Group和载入跳转方法需要
     */
    public static class Login {
        /**
         * ARouter takes the first path segment as the default group, so every path built from this
         * root falls into the group "login".
         */
        public static final String PATH_ROOT = "/login";
        //登录主页
        public static final String LOGIN = Login.PATH_ROOT + "/login";
        //输入手机号
        public static final String PHONE_INPUT = Login.PATH_ROOT + "/InputPhoneAc";
        //验证码
        public static final String SMS = Login.PATH_ROOT + "/sms";
    }

    /**
     * Example: JOB_LOCATION_MAP resolves to "/home/locationMap". The last segment need not match
     * the constant's name, as APPLY_RESULT ends in "/deliverResult".
     */
    public static class Home {
        public static final String PATH_ROOT = "/home";
        //首页主页
        public static final String MAIN = Home.PATH_ROOT + "/main";
        //业务岗位页面
        public static final String JOB = Home.PATH_ROOT + "/job";
        //企业详情页
        public static final String COMPANY = Home.PATH_ROOT + "/company";
        //岗位定位地图页面
        public static final String JOB_LOCATION_MAP = Home.PATH_ROOT + "/locationMap";
        //投递结果界面
        public static final String APPLY_RESULT = Home.PATH_ROOT + "/deliverResult";
        //投递记录页面
        public static final String POST_HISTORY = Home.PATH_ROOT + "/postHistory";
    }

    /**
     * ARouter finds a page by its full path string, so every path must stay unique; RESUME and
     * MY_RESUME differ only in their last segment, "/resume" and "/myResume".
     */
    public static class User {
        public static final String PATH_ROOT = "/user";
        //我的模块
        public static final String MINE = User.PATH_ROOT + "/mine";
        //意见反馈
        public static final String FEEDBACK = User.PATH_ROOT + "/feedback";
        //我的简历
        public static final String MY_RESUME = User.PATH_ROOT + "/myResume";
        //简历
        public static final String RESUME = User.PATH_ROOT + "/resume";
        //提交给招聘方时限
        public static final String CONTACT_TIME = User.PATH_ROOT + "/contactTime";
        //隐藏原因弹框
        public static final String RESUME_HIDE_RESON = User.PATH_ROOT + "/resumeHideReson";
        //获取简历个人基本信息
        public static final String BASE_INFO = User.PATH_ROOT + "/baseInfo";
        //添加教育履历
        public static final String ADD_EDUCATIONAL_EXPERIENCE = User.PATH_ROOT + "/addEducationalExperience";
        //添加工作经历
        public static final String ADD_WORK_EXPERIENCE = User.PATH_ROOT + "/addWorkExperience";
        //添加个人特质
        public static final String ADD_PERSONAL_CHARACTERISTICS = User.PATH_ROOT + "/addPersonalCharacteristics";
        //添加个人评价
        public static final String ADD_SELF_EVALUATION = User.PATH_ROOT + "/addSelfEvaluation";
        //添加自我介绍
        public static final String SELF_INTRODUCTION = User.PATH_ROOT + "/selfIntroduction";
    }

    /**
     * All three paths share the group "web"; PROTOCAL resolves to "/web/protocal", spelled as it
     * stands.
     */
    public static class Web {
        public static final String PATH_ROOT = "/web";
        //h5页面
        public static final String H5 = Web.PATH_ROOT + "/h5";
        //图片查看
        public static final String BIG_IMAGE = Web.PATH_ROOT + "/bigImage";
        //协议页面
        public static final String PROTOCAL = Web.PATH_ROOT + "/protocal";
    }
}
