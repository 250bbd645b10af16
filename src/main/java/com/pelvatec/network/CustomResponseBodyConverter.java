/*
 * Turns a Retrofit response body into T by reading it as text and normalizing the top-level
 * "result" field so the Gson adapter accepts it. If the body parses as a JSON object, a missing or
 * null "result" is replaced by an empty object. If object parsing fails with a syntax error, the
 * body is reparsed as an array and handed straight to the adapter. Otherwise the adapter gets at
 * most two tries, with "result" rewritten between them according to the error message, and an
 * IOException ends the method if neither try returns.
 */
package com.pelvatec.network;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.StringReader;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class CustomResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    CustomResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody responseBody) throws IOException {
        // The body can be read only once, so every later parse works on this string, which is then
        // replaced by each rewritten JSON text.
        String result = responseBody.string();

        JsonObject json = null;
        try {
            Gson gson = new Gson();
            json = gson.fromJson(result, JsonObject.class);

            JsonElement res = json.get("result");
            if (res == null || res instanceof JsonNull) {
                json.add("result", new JsonObject());
            }

            result = json.toString();
        } catch (Exception e) {
            if (e instanceof JsonSyntaxException) {
                //检查是否为Result是JSONArray且有返回错误信息的情况
                Gson gson = new Gson();
                JsonArray result1 = gson.fromJson(result, JsonArray.class);
                String finalResult = result1.toString();
                JsonReader reader = this.gson.newJsonReader(new StringReader(finalResult));
                return adapter.read(reader);
            } else {
                //返回的非json或打印出现其他异常
                e.printStackTrace();
            }
        }
        // Two passes give a single rewrite of "result" one retry; a second-pass failure that
        // triggers another rewrite falls through to the IOException.
        for (int i = 0; i < 2; i++) {
            try {
                // 当返回的json 中Result的值不对时(Expected BEGIN_ARRAY or END_ARRAY but was BEGIN_OBJECT)(Expected BEGIN_OBJECT or END_OBJECT but was STRING),
                // 需要对result的值重新赋值后再解析
                JsonReader reader = gson.newJsonReader(new StringReader(result));
                return adapter.read(reader);
            } catch (JsonSyntaxException e) {
                // Without a parsed object there is no "result" to rewrite, so the adapter's error
                // propagates.
                if (json == null) {
                    throw e;
                }
                if (e.getMessage().contains("Expected BEGIN_ARRAY")) {
                    json.add("result", new JsonArray());
                    result = json.toString();
                } else if (e.getMessage().contains("IllegalStateException")) {
                    // Result 无法确定为{}还是[], 这里置为null
                    json.add("result", null);
                    result = json.toString();
                } else {
                    e.printStackTrace();
                    throw e;
                }
            } finally {
                responseBody.close();
            }
        }
        throw new IOException("解析出错");
    }
}
