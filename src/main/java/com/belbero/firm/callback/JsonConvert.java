/*
 * Turns an okhttp response body into T according to a Type or Class. String, JSONObject and
 * JSONArray are built from the whole body text, while other classes and types go through
 * Convert.fromJson on a gson JsonReader. LzyResponse envelopes with a data type are checked by
 * code: only 1000 is returned, and every other code ends in an IllegalStateException, some after a
 * toast or a jump to a login screen.
 */
package com.belbero.firm.callback;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.stream.JsonReader;
import com.belbero.firm.model.LzyResponse;
import com.belbero.firm.model.SimpleResponse;
import com.belbero.firm.ui.activity.LoginActivity;
import com.belbero.firm.ui.activity.WechatLoginActivity;
import com.belbero.firm.utils.Convert;
import com.lzy.okgo.convert.Converter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonConvert<T> implements Converter<T> {

    private Type type;
    private Class<T> clazz;

    public JsonConvert() {
    }

    public JsonConvert(Type type) {
        this.type = type;
    }

    public JsonConvert(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {

        // A constructor Type wins, then a Class; otherwise the generic superclass must carry T,
        // which fails for a plain new JsonConvert<>().
        if (type == null) {
            if (clazz == null) {
                // 如果没有通过构造函数传进来
                Type genType = getClass().getGenericSuperclass();
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            } else {
                return parseClass(response, clazz);
            }
        }

        // ParameterizedType covers envelopes such as LzyResponse<HomeBean>; other Type kinds, for
        // example generic arrays, fall through to parseType.
        if (type instanceof ParameterizedType) {
            return parseParameterizedType(response, (ParameterizedType) type);
        } else if (type instanceof Class<?>) {
            return parseClass(response, (Class<?>) type);
        } else {
            return parseType(response, type);
        }
    }

    private T parseClass(Response response, Class<?> rawType) throws Exception {
        if (rawType == null)
            return null;
        ResponseBody body = response.body();
        if (body == null)
            return null;
        // The String, JSONObject and JSONArray branches read the whole body with body.string() and
        // never use this reader.
        JsonReader jsonReader = new JsonReader(body.charStream());
        if (rawType == String.class) {
            return (T) body.string();
        } else if (rawType == JSONObject.class) {
            return (T) new JSONObject(body.string());
        } else if (rawType == JSONArray.class) {
            return (T) new JSONArray(body.string());
        } else {
            T data = Convert.fromJson(jsonReader, rawType);
            // Closes the body once Convert has read from the stream.
            response.body().close();
            return data;
        }
    }

    private T parseType(Response response, Type type) throws Exception {
        if (type == null) {
            return null;
        }
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        JsonReader jsonReader = new JsonReader(body.charStream());
        T data = Convert.fromJson(jsonReader, type);
        response.body().close();
        return data;
    }

    private T parseParameterizedType(Response response, ParameterizedType type) throws Exception {
        if (type == null) {
            return null;
        }
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        JsonReader jsonReader = new JsonReader(body.charStream());

        Type rawType = type.getRawType();                     //泛型的实际类型
        Type typeArgument = type.getActualTypeArguments()[0]; //泛型的参数

        // Parameterized types other than LzyResponse, such as List<HomeBean>, are parsed as they
        // stand with no code check.
        if (rawType != LzyResponse.class) {
            T data = Convert.fromJson(jsonReader, type);
            response.body().close();
            return data;
        } else {
            // LzyResponse<Void> is read as SimpleResponse and converted, returning without looking
            // at code.
            if (typeArgument == Void.class) {                 //无数据类型,表示没有data数据的情况
                SimpleResponse simpleResponse = Convert.fromJson(jsonReader, SimpleResponse.class);
                response.body().close();
                return (T) simpleResponse.toLzyResponse();
            } else {                                          //有具体的数据类类型
                LzyResponse<T> lzyResponse = Convert.fromJson(jsonReader, type);
                response.body().close();
                // Example: {"code":1103,"msg":"..."} shows msg as a toast, finishes every
                // activity, opens LoginActivity and throws. The exception leaves convertResponse,
                // so the envelope never reaches the caller's success path.
                int code = lzyResponse.code;
                //code 为 1000 为正常
                if (code == 1000) {
                    return (T) lzyResponse;
                } else if (code == 1100) {
                    ToastUtils.showShort(lzyResponse.msg);
                    throw new IllegalStateException(lzyResponse.msg);
                } else if (code == 1103 || code == 1105) {
                    ToastUtils.showShort(lzyResponse.msg);
                    ActivityUtils.finishAllActivities();
                    ActivityUtils.startActivity(LoginActivity.class);
                    throw new IllegalStateException("用户授权信息无效");
                }else if (code == 1155) {
                    // Opens WechatLoginActivity without finishing the open activities, unlike 1103
                    // and 1105.
                    ActivityUtils.startActivity(WechatLoginActivity.class);
                    throw new IllegalStateException("绑定账号");
                } else if (code == 104) {
                    // Codes 104 and 105 throw with a fixed message, without a toast or navigation.
                    throw new IllegalStateException("用户授权信息无效");
                } else if (code == 105) {
                    throw new IllegalStateException("用户收取信息已过期");
                } else if (code == 1400) {
                    // Clears the activity stack but opens no screen; the exception text carries
                    // both code and msg.
                    ActivityUtils.finishAllActivities();
                    throw new IllegalStateException("错误代码：" + code +
                            "，错误信息：" + lzyResponse.msg);
                } else {
                    //直接将msg的错误信息抛给用户即可
                    throw new IllegalStateException("错误代码：" + code +
                            "，错误信息：" + lzyResponse.msg);
                }
            }
        }
    }
}
