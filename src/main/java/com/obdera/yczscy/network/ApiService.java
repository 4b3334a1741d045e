package com.obdera.yczscy.network;

import d.c0;

import g.a_2;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/****************************
 * 类说明：　　网络请求命令集合
 */

public interface ApiService {


    /**
     * Every call here posts a form-encoded body built from the map's entries and gets the response
     * back unparsed; callers read it as text. Paths are relative, so they resolve against the base
     * URL of the Retrofit instance that creates this interface. The op value in each fixed query
     * string is what tells calls on the same path apart, so keep it exact when renaming a method.
     */
    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=tradingList")
    a_2<c0> tradingList(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=getIndustryList")
    a_2<c0> getIndustryList(@FieldMap HashMap<String,Object> queryMaps);

    /**
     * Goes to buplassessmentApp/operate.do, not the view.do path used by most calls here.
     */
    @FormUrlEncoded
    @POST("jmlop/buplassessmentApp/operate.do?op=updateTemplate")
    a_2<c0> updateTemplate(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=accountFile")
    a_2<c0> accountFile(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=modifyProduct")
    a_2<c0> modifyProduct(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=getProductInformationList")
    a_2<c0> getProductInformationList(@FieldMap HashMap<String,Object> queryMaps);

    /**
     * Uses operate.do; updateJwTeacherBySelf below reaches the same app through view.do with a
     * different op, so the two are not interchangeable.
     */
    @FormUrlEncoded
    @POST("jmlop/flatJwTeacherApp/operate.do?op=update")
    a_2<c0> updateTeacher(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=getSWOTList")
    a_2<c0> getSWOTList(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=modifyPasswordOnly")
    a_2<c0> modifyPasswordOnly(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=getEvaluationList")
    a_2<c0> getEvaluationList(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=getSTPList")
    a_2<c0> getSTPList(@FieldMap HashMap<String,Object> queryMaps);

    /**
     * The method name differs from its op, downfileAndroid; search by the op string when matching
     * this to the server.
     */
    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=downfileAndroid")
    a_2<c0> downloadAndroidFile(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/coBusiplanApp/view.do?op=getCoBusiplanTeacherList")
    a_2<c0> getCoBusiplanTeacherList(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=getAccountDetailList")
    a_2<c0> getAccountDetailList(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=getProductServiceList")
    a_2<c0> getProductServiceList(@FieldMap HashMap<String,Object> queryMaps);

    /**
     * Uses the jml prefix with a doubled slash instead of jmlop; saveAnswers and getQuestions
     * share it, so keep all three alike.
     */
    @FormUrlEncoded
    @POST("jml//loginUserApp/view.do?op=evaluationInit")
    a_2<c0> evaluationInit(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=getAreaList")
    a_2<c0> getAreaList(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=rateList")
    a_2<c0> rateList(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=exportCoBusiPlan")
    a_2<c0> exportCoBusiPlan(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=myStoreList")
    a_2<c0> myStoreList(@FieldMap HashMap<String,Object> queryMaps);

    /**
     * Read call on view.do; updateNotation writes through operate.do.
     */
    @FormUrlEncoded
    @POST("jmlop/coBusiplanApp/view.do?op=notationInit")
    a_2<c0> notationInit(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=updateSWOT")
    a_2<c0> updateSWOT(@FieldMap HashMap<String,Object> queryMaps);

    /**
     * Same jml// prefix as evaluationInit.
     */
    @FormUrlEncoded
    @POST("jml//loginUserApp/view.do?op=saveAnswers")
    a_2<c0> saveAnswers(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=getFixedAssetsList")
    a_2<c0> getFixedAssetsList(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/coBusiplanApp/operate.do?op=updateNotation")
    a_2<c0> updateNotation(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=getProductAdvertisingList")
    a_2<c0> getProductAdvertisingList(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=getProductPromotionList")
    a_2<c0> getProductPromotionList(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=getSurveyList")
    a_2<c0> getSurveyList(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=getTransactionList")
    a_2<c0> getTransactionList(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=exportCoBusiPlanHZ")
    a_2<c0> exportCoBusiPlanHZ(@FieldMap HashMap<String,Object> queryMaps);

    /**
     * Method getAccount maps to op account; accountFile is a separate op.
     */
    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=account")
    a_2<c0> getAccount(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/flatJwTeacherApp/view.do?op=updateJwTeacherBySelf")
    a_2<c0> updateJwTeacherBySelf(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=getCoInfoManageList")
    a_2<c0> getCoInfoManageList(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=subCenterAreaList")
    a_2<c0> subCenterAreaList(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/coBusiplanApp/view.do?op=assessmentInit")
    a_2<c0> assessmentInit(@FieldMap HashMap<String,Object> queryMaps);

    /**
     * Same jml// prefix as evaluationInit.
     */
    @FormUrlEncoded
    @POST("jml//loginUserApp/view.do?op=getQuestions")
    a_2<c0> getQuestions(@FieldMap HashMap<String,Object> queryMaps);

    /**
     * initCoBusiplan and initCoBusiplanView post to the identical path and op; any difference lies
     * only in the maps callers pass.
     */
    @FormUrlEncoded
    @POST("jmlop/coBusiplanApp/view.do?op=init")
    a_2<c0> initCoBusiplan(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=viewResumeApp")
    a_2<c0> viewResumeApp(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=updateSTP")
    a_2<c0> updateSTP(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=getCivilServiceList")
    a_2<c0> getCivilServiceList(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=getStudyhoursListSXS")
    a_2<c0> getStudyhoursListSXS(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=modifyUser")
    a_2<c0> modifyUser(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=cancelLogoOutApply")
    a_2<c0> cancelLogoOutApply(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=updateUser")
    a_2<c0> updateUser(@FieldMap HashMap<String,Object> queryMaps);

    /**
     * The op string is logoOut, matching cancelLogoOutApply and seeLogoOutApply rather than the
     * method name.
     */
    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=logoOut")
    a_2<c0> logOut(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=login")
    a_2<c0> login(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=comList")
    a_2<c0> comList(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=getOrderList")
    a_2<c0> getOrderList(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=getUserList")
    a_2<c0> getUserList(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=updateMarketResearch")
    a_2<c0> updateMarketResearch(@FieldMap HashMap<String,Object> queryMaps);

    /**
     * Same URL and op as initCoBusiplan above.
     */
    @FormUrlEncoded
    @POST("jmlop/coBusiplanApp/view.do?op=init")
    a_2<c0> initCoBusiplanView(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=seeLogoOutApply")
    a_2<c0> seeLogoOutApply(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=getProductChannelList")
    a_2<c0> getProductChannelList(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=getCompleteList")
    a_2<c0> getCompleteList(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=getEmployeeList")
    a_2<c0> getEmployeeList(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=getCorporateCultureList")
    a_2<c0> getCorporateCultureList(@FieldMap HashMap<String,Object> queryMaps);
}
