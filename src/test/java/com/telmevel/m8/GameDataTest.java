/*
 * Checks how GameData turns the page's JSON into its shared static state: submitType, the
 * GameRoleInfo in roleInfo and the OrderInfo in orderInfo. Each test compares a whole object
 * through role() or order(), which join the getters with "|", so one string shows every field and
 * its default at once. Tests share that static state, so several load full data first to show that
 * a later call overwrites it.
 */
package com.telmevel.m8;

import static org.junit.Assert.assertEquals;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

import org.junit.Test;

public class GameDataTest {
    private static final String FULL_ROLE = "{\"type\":2,\"server_id\":\"s9\",\"server_name\":\"Nine\","
            + "\"role_name\":\"Li\",\"role_id\":\"r7\",\"balance\":\"50\",\"vip\":\"3\",\"role_level\":\"40\","
            + "\"union_name\":\"Guild\",\"create_time\":\"1700000000\",\"union_id\":\"u5\",\"gender\":2,"
            + "\"power\":\"9000\",\"union_pos_id\":\"p1\",\"union_pos_name\":\"Chief\",\"camp\":\"4\","
            + "\"camp_name\":\"Mage\"}";
    private static final String FULL_ORDER = "{\"order_id\":\"o42\",\"goods_name\":\"Gems\",\"count\":3,"
            + "\"money\":30,\"goods_id\":\"g8\",\"goods_desc\":\"60 gems\"}";

    @Test
    public void roleJsonFillsEachField() {
        GameData.setRoleInfo(FULL_ROLE);
        GameRoleInfo r = GameData.roleInfo;
        assertEquals(2, GameData.submitType);
        // Friendlist is not in the JSON, yet the test expects 无 here and in every role case.
        assertEquals("s9|Nine|Li|r7|50|3|40|Guild|1700000000|u5|女|9000|p1|Chief|4|Mage|无", role(r));
    }

    @Test
    public void roleMissingKeysTakeDefaultsAndGenderOneIsMale() {
        // Loading full data first shows that keys absent from "{}" are reset to defaults rather
        // than kept from the earlier call.
        GameData.setRoleInfo(FULL_ROLE);
        GameData.setRoleInfo("{}");
        GameRoleInfo r = GameData.roleInfo;
        assertEquals(0, GameData.submitType);
        // Defaults in order are server ID 1, then empty names and IDs. Balance, VIP, level, create
        // time and profession ID default to 1. Party ID, power and party role ID default to 0, and
        // gender to 男.
        assertEquals("1||||1|1|1||1|0|男|0|0||1||无", role(r));
        GameData.setRoleInfo("{\"gender\":1}");
        // r was taken before this call, so the test expects GameData to refill the same
        // GameRoleInfo instead of replacing it.
        assertEquals("男", r.getGameRoleGender());
    }

    @Test
    public void orderMoneyIsReadAsIntForAmountAndPriceAndExtrasCarryOrderId() {
        GameData.setPayInfo("{\"order_id\":\"o42\",\"money\":6.5}");
        OrderInfo o = GameData.orderInfo;
        // 6.5 comes back as 6.0 for both amount and price, so money is expected to be read as an
        // int.
        assertEquals(6.0, o.getAmount(), 0);
        assertEquals(6.0, o.getPrice(), 0);
        assertEquals("o42", o.getExtrasParams());
    }

    @Test
    public void orderJsonFillsEachFieldAndMissingKeysTakeDefaults() {
        GameData.setPayInfo(FULL_ORDER);
        OrderInfo o = GameData.orderInfo;
        assertEquals("o42|Gems|3|30.0|g8|60 gems|30.0|o42", order(o));
        GameData.setPayInfo("{}");
        // Order defaults are an empty order ID, name, description and extras, with count 1, goods
        // ID "1", and amount and price 1.0. o is the instance taken earlier, so it is refilled in
        // place.
        assertEquals("||1|1.0|1||1.0|", order(o));
    }

    @Test
    public void nonIntegerFieldTakesItsDefaultAndTheRestIsSet() {
        GameData.setRoleInfo(FULL_ROLE);
        // A value that is not an integer falls back only to its own default: "type" gives 0 and
        // "gender" gives 男. server_id and power still take the values given.
        GameData.setRoleInfo("{\"type\":\"x\",\"server_id\":\"s1\",\"gender\":\"x\",\"power\":\"1\"}");
        assertEquals(0, GameData.submitType);
        assertEquals("s1||||1|1|1||1|0|男|1|0||1||无", role(GameData.roleInfo));

        GameData.setPayInfo(FULL_ORDER);
        GameData.setPayInfo("{\"order_id\":\"o1\",\"count\":\"many\",\"money\":5}");
        assertEquals("o1||1|5.0|1||5.0|o1", order(GameData.orderInfo));
    }

    @Test
    public void unparsableJsonChangesNothing() {
        GameData.setRoleInfo(FULL_ROLE);
        GameData.setPayInfo(FULL_ORDER);
        // Neither string parses, and the test expects both calls to leave submitType and every
        // field as they were.
        GameData.setRoleInfo("not json");
        GameData.setPayInfo("{\"order_id\":");
        assertEquals(2, GameData.submitType);
        assertEquals("s9", GameData.roleInfo.getServerID());
        assertEquals("o42|Gems|3|30.0|g8|60 gems|30.0|o42", order(GameData.orderInfo));
    }

    private static String role(GameRoleInfo r) {
        return String.join("|", r.getServerID(), r.getServerName(), r.getGameRoleName(), r.getGameRoleID(),
                r.getGameBalance(), r.getVipLevel(), r.getGameUserLevel(), r.getPartyName(), r.getRoleCreateTime(),
                r.getPartyId(), r.getGameRoleGender(), r.getGameRolePower(), r.getPartyRoleId(),
                r.getPartyRoleName(), r.getProfessionId(), r.getProfession(), r.getFriendlist());
    }

    private static String order(OrderInfo o) {
        return String.join("|", o.getCpOrderID(), o.getGoodsName(), String.valueOf(o.getCount()),
                String.valueOf(o.getAmount()), o.getGoodsID(), o.getGoodsDesc(), String.valueOf(o.getPrice()),
                o.getExtrasParams());
    }
}
