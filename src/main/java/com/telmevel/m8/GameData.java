package com.telmevel.m8;

import android.content.Context;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class GameData {
    public static String gameUrl = "https://cdn.example/m8/qk_h5_dy/index_qk_dy.html"; // 游戏页面地址
    public static String formId = ""; // 游戏表id
    public static String site = ""; // 渠道id
    public static String cid = ""; // 渠道cp_id
    public static String channelId = ""; // 渠道id
    public static String aid = ""; // 广告id
    public static String userId = ""; // 用户账号id
    public static String gameId = ""; // 游戏id
    public static String token = ""; // 游戏token
    public static String productKey = "YOUR_PRODUCT_KEY"; // Game InitParams Key
    public static String productCode = "YOUR_PRODUCT_CODE"; // Game InitParams Code
    public static int submitType = 0; // 角色上报类型
    /**
     * One shared instance, overwritten field by field on each call rather than replaced.
     */
    public static GameRoleInfo roleInfo = new GameRoleInfo(); // 角色信息
    public static OrderInfo orderInfo = new OrderInfo(); // 订单信息

    /**
     * 解析角色信息JSON，缺失字段使用默认值
     */
    static void setRoleInfo(String jsonData) {
        // Only JSON that does not parse throws, before any field is set; a non-integer type or
        // gender takes its default like a missing key, so every field is set on each call.
        try {
            JSONObject params = new JSONObject(jsonData);
            // A missing or non-integer type gives submitType 0.
            submitType = params.optInt("type", 0);
            roleInfo.setServerID(params.has("server_id") ? params.getString("server_id") : "1");
            roleInfo.setServerName(params.has("server_name") ? params.getString("server_name") : "");
            roleInfo.setGameRoleName(params.has("role_name") ? params.getString("role_name") : "");
            roleInfo.setGameRoleID(params.has("role_id") ? params.getString("role_id") : "");
            roleInfo.setGameBalance(params.has("balance") ? params.getString("balance") : "1");
            roleInfo.setVipLevel(params.has("vip") ? params.getString("vip") : "1"); //vip等级
            roleInfo.setGameUserLevel(params.has("role_level") ? params.getString("role_level") : "1"); //游戏角色等级
            roleInfo.setPartyName(params.has("union_name") ? params.getString("union_name") : ""); //工会，帮派
            roleInfo.setRoleCreateTime(params.has("create_time") ? params.getString("create_time") : "1");
            roleInfo.setPartyId(params.has("union_id") ? params.getString("union_id") : "0"); //工会id
            // Gender 1 maps to "男", any other integer to "女", and a missing or non-integer value to "男".
            roleInfo.setGameRoleGender(params.optInt("gender", 1) == 1 ? "男" : "女"); //性别
            roleInfo.setGameRolePower(params.has("power") ? params.getString("power") : "0"); //角色战力
            roleInfo.setPartyRoleId(params.has("union_pos_id") ? params.getString("union_pos_id") : "0"); //帮派角色ID
            roleInfo.setPartyRoleName(params.has("union_pos_name") ? params.getString("union_pos_name") : ""); //帮派角色名
            roleInfo.setProfessionId(params.has("camp") ? params.getString("camp") : "1");
            roleInfo.setProfession(params.has("camp_name") ? params.getString("camp_name") : "");
            roleInfo.setFriendlist("无");//玩家好友或游戏关系链
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    static void initProps(Context context) {
    }

    static void setPayInfo(String jsonData) {
        // The same rule as in setRoleInfo applies here: a non-integer count or money takes its default.
        try {
            JSONObject params = new JSONObject(jsonData);
            orderInfo.setCpOrderID(params.has("order_id") ? params.getString("order_id") : "");
            orderInfo.setGoodsName(params.has("goods_name") ? params.getString("goods_name") : "");
            orderInfo.setCount(params.optInt("count", 1));
            // money is read as an int, so a fractional value is truncated, e.g. 6.5 becomes 6.0;
            // amount and price always get the same value.
            orderInfo.setAmount(params.optInt("money", 1));
            orderInfo.setGoodsID(params.has("goods_id") ? params.getString("goods_id") : "1");
            orderInfo.setGoodsDesc(params.has("goods_desc") ? params.getString("goods_desc") : "");
            orderInfo.setPrice(params.optInt("money", 1));
            // Extras carry the same order_id as the CP order ID, or "" when it is absent.
            orderInfo.setExtrasParams(params.has("order_id") ? params.getString("order_id") : "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
