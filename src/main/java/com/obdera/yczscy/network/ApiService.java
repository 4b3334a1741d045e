/*
 * Retrofit interface that declares every server call as a form-encoded POST whose server action is
 * fixed by the op query value in the path. Callers pass a map that Retrofit writes as body fields,
 * and receive a cold Observable of the raw ResponseBody. HttpRequestManager.request is the
 * consumer shown here: it subscribes on the io scheduler and reads the body as trimmed text. The
 * relative paths are resolved against the base URL of whatever Retrofit instance creates this
 * interface.
 */
package com.obdera.yczscy.network;

import okhttp3.ResponseBody;

import rx.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/****************************
 * 类说明：　　网络请求命令集合
 */

public interface ApiService {


    /**
     * Nothing is sent until the returned Observable is subscribed, and each subscription issues a
     * fresh POST.
     */
    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=tradingList")
    Observable<ResponseBody> tradingList(@FieldMap HashMap<String,Object> queryMaps);

    /**
     * The op value sits in the fixed URL query string while map entries go into the body, so a map
     * key named op becomes a separate body field rather than replacing it.
     */
    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=getIndustryList")
    Observable<ResponseBody> getIndustryList(@FieldMap HashMap<String,Object> queryMaps);

    /**
     * Posts to operate.do on buplassessmentApp instead of the loginApp view.do path that most
     * methods here use.
     */
    @FormUrlEncoded
    @POST("jmlop/buplassessmentApp/operate.do?op=updateTemplate")
    Observable<ResponseBody> updateTemplate(@FieldMap HashMap<String,Object> queryMaps);

    /**
     * Map values are converted to strings before encoding; Retrofit rejects a null key or null
     * value in the map, which fails the request when it is built.
     */
    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=accountFile")
    Observable<ResponseBody> accountFile(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=modifyProduct")
    Observable<ResponseBody> modifyProduct(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=getProductInformationList")
    Observable<ResponseBody> getProductInformationList(@FieldMap HashMap<String,Object> queryMaps);

    /**
     * Uses operate.do on flatJwTeacherApp; compare updateJwTeacherBySelf, which sends an update
     * through view.do.
     */
    @FormUrlEncoded
    @POST("jmlop/flatJwTeacherApp/operate.do?op=update")
    Observable<ResponseBody> updateTeacher(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=getSWOTList")
    Observable<ResponseBody> getSWOTList(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=modifyPasswordOnly")
    Observable<ResponseBody> modifyPasswordOnly(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=getEvaluationList")
    Observable<ResponseBody> getEvaluationList(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=getSTPList")
    Observable<ResponseBody> getSTPList(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=downfileAndroid")
    Observable<ResponseBody> downloadAndroidFile(@FieldMap HashMap<String,Object> queryMaps);

    /**
     * Shares the coBusiplanApp view.do path with notationInit, assessmentInit and both init
     * methods.
     */
    @FormUrlEncoded
    @POST("jmlop/coBusiplanApp/view.do?op=getCoBusiplanTeacherList")
    Observable<ResponseBody> getCoBusiplanTeacherList(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=getAccountDetailList")
    Observable<ResponseBody> getAccountDetailList(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=getProductServiceList")
    Observable<ResponseBody> getProductServiceList(@FieldMap HashMap<String,Object> queryMaps);

    /**
     * Uses the jml prefix with loginUserApp, as saveAnswers and getQuestions also do, rather than
     * the jmlop prefix.
     */
    @FormUrlEncoded
    @POST("jml//loginUserApp/view.do?op=evaluationInit")
    Observable<ResponseBody> evaluationInit(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=getAreaList")
    Observable<ResponseBody> getAreaList(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=rateList")
    Observable<ResponseBody> rateList(@FieldMap HashMap<String,Object> queryMaps);

    /**
     * exportCoBusiPlanHZ, further down, posts a sibling op on the same loginApp path.
     */
    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=exportCoBusiPlan")
    Observable<ResponseBody> exportCoBusiPlan(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=myStoreList")
    Observable<ResponseBody> myStoreList(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/coBusiplanApp/view.do?op=notationInit")
    Observable<ResponseBody> notationInit(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=updateSWOT")
    Observable<ResponseBody> updateSWOT(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jml//loginUserApp/view.do?op=saveAnswers")
    Observable<ResponseBody> saveAnswers(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=getFixedAssetsList")
    Observable<ResponseBody> getFixedAssetsList(@FieldMap HashMap<String,Object> queryMaps);

    /**
     * Unlike the view.do lookups on coBusiplanApp, this one posts to operate.do.
     */
    @FormUrlEncoded
    @POST("jmlop/coBusiplanApp/operate.do?op=updateNotation")
    Observable<ResponseBody> updateNotation(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=getProductAdvertisingList")
    Observable<ResponseBody> getProductAdvertisingList(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=getProductPromotionList")
    Observable<ResponseBody> getProductPromotionList(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=getSurveyList")
    Observable<ResponseBody> getSurveyList(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=getTransactionList")
    Observable<ResponseBody> getTransactionList(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=exportCoBusiPlanHZ")
    Observable<ResponseBody> exportCoBusiPlanHZ(@FieldMap HashMap<String,Object> queryMaps);

    /**
     * The Java name getAccount differs from the op value account; the op string, not the method
     * name, chooses the server action.
     */
    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=account")
    Observable<ResponseBody> getAccount(@FieldMap HashMap<String,Object> queryMaps);

    /**
     * Sends its update through view.do, not through operate.do as updateTeacher does.
     */
    @FormUrlEncoded
    @POST("jmlop/flatJwTeacherApp/view.do?op=updateJwTeacherBySelf")
    Observable<ResponseBody> updateJwTeacherBySelf(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=getCoInfoManageList")
    Observable<ResponseBody> getCoInfoManageList(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=subCenterAreaList")
    Observable<ResponseBody> subCenterAreaList(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/coBusiplanApp/view.do?op=assessmentInit")
    Observable<ResponseBody> assessmentInit(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jml//loginUserApp/view.do?op=getQuestions")
    Observable<ResponseBody> getQuestions(@FieldMap HashMap<String,Object> queryMaps);

    /**
     * Posts to the same path and op as initCoBusiplanView, so both methods issue identical
     * requests for the same map.
     */
    @FormUrlEncoded
    @POST("jmlop/coBusiplanApp/view.do?op=init")
    Observable<ResponseBody> initCoBusiplan(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=viewResumeApp")
    Observable<ResponseBody> viewResumeApp(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=updateSTP")
    Observable<ResponseBody> updateSTP(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=getCivilServiceList")
    Observable<ResponseBody> getCivilServiceList(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=getStudyhoursListSXS")
    Observable<ResponseBody> getStudyhoursListSXS(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=modifyUser")
    Observable<ResponseBody> modifyUser(@FieldMap HashMap<String,Object> queryMaps);

    /**
     * Pairs by name with seeLogoOutApply and logOut; each one is a separate op on loginApp.
     */
    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=cancelLogoOutApply")
    Observable<ResponseBody> cancelLogoOutApply(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=updateUser")
    Observable<ResponseBody> updateUser(@FieldMap HashMap<String,Object> queryMaps);

    /**
     * Method logOut maps to op=logoOut; renaming the method leaves the request unchanged.
     */
    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=logoOut")
    Observable<ResponseBody> logOut(@FieldMap HashMap<String,Object> queryMaps);

    /**
     * Fields travel in the POST body, so map values do not appear in the URL query string.
     */
    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=login")
    Observable<ResponseBody> login(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=comList")
    Observable<ResponseBody> comList(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=getOrderList")
    Observable<ResponseBody> getOrderList(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=getUserList")
    Observable<ResponseBody> getUserList(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=updateMarketResearch")
    Observable<ResponseBody> updateMarketResearch(@FieldMap HashMap<String,Object> queryMaps);

    /**
     * Same endpoint as initCoBusiplan; which one a caller uses makes no difference to the request
     * sent.
     */
    @FormUrlEncoded
    @POST("jmlop/coBusiplanApp/view.do?op=init")
    Observable<ResponseBody> initCoBusiplanView(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=seeLogoOutApply")
    Observable<ResponseBody> seeLogoOutApply(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=getProductChannelList")
    Observable<ResponseBody> getProductChannelList(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=getCompleteList")
    Observable<ResponseBody> getCompleteList(@FieldMap HashMap<String,Object> queryMaps);

    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=getEmployeeList")
    Observable<ResponseBody> getEmployeeList(@FieldMap HashMap<String,Object> queryMaps);

    /**
     * Last of the list lookups; like the others, any parsing of the reply is left to the callback
     * that receives the text.
     */
    @FormUrlEncoded
    @POST("jmlop/loginApp/view.do?op=getCorporateCultureList")
    Observable<ResponseBody> getCorporateCultureList(@FieldMap HashMap<String,Object> queryMaps);
}
