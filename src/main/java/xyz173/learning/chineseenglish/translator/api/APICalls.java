/*
 * Retrofit interface whose translate call posts form-encoded key, text and lang fields to
 * /api/v1/translate and returns a Call that yields a TranslateResponse.
 */
package xyz173.learning.chineseenglish.translator.api;

import retrofit.Call;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

import xyz173.learning.chineseenglish.translator.api.data_responses.TranslateResponse;

public interface APICalls {

    @FormUrlEncoded
    // URL Request
    @POST("/api/v1/translate")
    // Get API key and text request
    Call<TranslateResponse> translate(
            @Field("key") String apiKey,
            @Field("text") String text,
            @Field("lang") String language);


    }
