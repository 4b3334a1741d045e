/*
 * Retrofit interface for the update service: one form-encoded POST that returns update details,
 * and one streamed GET that fetches a file from any absolute URL.
 */
package com.obdera.yczscy.update;

import com.obdera.yczscy.entity.UpdateInfo;

import okhttp3.ResponseBody;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface UpdateApi {

    @FormUrlEncoded
    @POST("analysisApi/upgrade/constraintUpgrade.shtm")
    Call<UpdateInfo> checkUpdate(@FieldMap HashMap<String, Object> url);

    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String url);

}
