/*
 * Checks carts, orders, order lines, order search and the merchant token check through the HTTP
 * endpoints. The order helper inserts orders with a creation time moved back by a given age, so a
 * test can put them on either side of the overdue limit. status reads o_status back after a
 * request. These tests rely on o_status 0 for unpaid, 1 for paid and 2 for an overdue order
 * cancelled by the listing, and on o_sendgoods 1 for shipped.
 */
package com.qf.j2112;

import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.jayway.jsonpath.JsonPath;

import java.sql.Timestamp;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;

/** Carts, orders, order lines, order search and the token check. */
class OrderJobsTest extends JobTest {
    private static final long HOUR = 3600_000L;

    /**
     * age is milliseconds before now; every order belongs to u_id 1 with the same name, address
     * and phone, and the generated id is returned.
     */
    private int order(long age, double total, int status, int sent) {
        return insert("insert into ds_order(u_id,o_createtime,o_total,o_name,o_addr,o_tel,o_status,o_sendgoods)"
                + " values(1,?,?,'Alice','Road 1','123',?,?)", new Timestamp(System.currentTimeMillis() - age), total, status, sent);
    }

    private int status(int oid) {
        return jdbc.queryForObject("select o_status from ds_order where o_id=?", Integer.class, oid);
    }

    @Test
    void cartHoldsOnlyThatUsersRows() throws Exception {
        // Adds one cart row each for uid 1 and 2, with cnum equal to the uid so the rows can be
        // told apart; asking for uid 2 must return just the row with cnum 2.
        for (int uid : new int[]{1, 2}) {
            mvc.perform(post("/api/addCart").contentType(MediaType.APPLICATION_JSON).content("{\"uid\":" + uid
                            + ",\"gid\":7,\"cgname\":\"Pen\",\"cprice\":\"3.5\",\"cnum\":" + uid + ",\"cpic\":\"p.png\"}"))
                    .andExpect(jsonPath("$.statusCode").value(200));
        }
        mvc.perform(get("/api/findAllByUid").param("uid", "2")).andExpect(jsonPath("$.statusCode").value(200))
                .andExpect(jsonPath("$.data.length()").value(1)).andExpect(jsonPath("$.data[0].cnum").value(2))
                .andExpect(jsonPath("$.data[0].cgname").value("Pen")).andExpect(jsonPath("$.data[0].gid").value(7));
    }

    @Test
    void loggedInMerchantNeedsAValidToken() throws Exception {
        int mid = merchant("shop", "mpw");
        String token = token("shop", "mpw");
        mvc.perform(get("/api/findloginmerchant").header("Authorization", token))
                .andExpect(jsonPath("$.statusCode").value(200)).andExpect(jsonPath("$.data.mid").value(mid));
        // Without an Authorization header the answer body is empty rather than an ActionResult.
        mvc.perform(get("/api/findloginmerchant")).andExpect(content().string(""));
        // Carries the same claim as a real token but is signed with another key, so verifyToken
        // fails and the body is empty again.
        String forged = JWT.create().withClaim("name", "shop").sign(Algorithm.HMAC256("another secret"));
        mvc.perform(get("/api/findloginmerchant").header("Authorization", forged)).andExpect(content().string(""));
    }

    @Test
    void placeOrderIsUnpaidAndNotSent() throws Exception {
        // The request asks for osendgoods 1, yet the answer must show 0, so the server ignores the
        // sent flag of a new order.
        String body = mvc.perform(post("/api/addorder").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"uid\":1,\"ototal\":3.5,\"oname\":\"Alice\",\"oaddr\":\"Road 1\",\"otel\":\"123\",\"osendgoods\":1}"))
                .andExpect(jsonPath("$.statusCode").value(200)).andExpect(jsonPath("$.data.osendgoods").value(0))
                .andReturn().getResponse().getContentAsString();
        int oid = JsonPath.read(body, "$.data.oid");
        // The joined columns are status, sent flag, total and address, giving "0 0 3.5 Road 1";
        // the where clause also needs a creation time set by the server.
        assertEquals("0 0 3.5 Road 1", jdbc.queryForObject("select concat_ws(' ',o_status,o_sendgoods,o_total,o_addr)"
                + " from ds_order where o_id=? and o_createtime is not null", String.class, oid));
    }

    @Test
    void oneOrderAndUnknownOrder() throws Exception {
        int oid = order(0, 3.5, 0, 0);
        mvc.perform(get("/api/findoneorder").param("oid", "" + oid)).andExpect(jsonPath("$.data.oid").value(oid));
        // oid + 1 is expected to be unused, and a missing order answers -200.
        mvc.perform(get("/api/findoneorder").param("oid", "" + (oid + 1))).andExpect(jsonPath("$.statusCode").value(-200));
    }

    @Test
    void listingOrdersCancelsOnlyOverdueUnpaidOnes() throws Exception {
        // Ages are one hour or zero, so only the unpaid hour-old order must turn to 2; the fresh
        // unpaid one stays 0, the paid old one stays 1, and the listing still returns all three.
        int overdue = order(HOUR, 3.5, 0, 0);
        int fresh = order(0, 3.5, 0, 0);
        int paidLongAgo = order(HOUR, 3.5, 1, 0);
        mvc.perform(get("/api/oeders")).andExpect(jsonPath("$.data.length()").value(3));
        assertEquals(2, status(overdue));
        assertEquals(0, status(fresh));
        assertEquals(1, status(paidLongAgo));
    }

    @Test
    void ordersByStatusAndBySent() throws Exception {
        int paid = order(0, 3.5, 1, 0);
        int sent = order(0, 3.5, 0, 1);
        // The two orders differ in one flag each, so Ostatus 1 and osendgoods 1 must each match a
        // single oid.
        mvc.perform(get("/api/oederStatus").param("Ostatus", "1")).andExpect(jsonPath("$.data[*].oid").value(paid));
        mvc.perform(get("/api/oederIfSend").param("osendgoods", "1")).andExpect(jsonPath("$.data[*].oid").value(sent));
    }

    @Test
    void orderUser() throws Exception {
        merchant("shop", "mpw");
        int uid = user("alice", "pw1");
        // Reading a user's details needs a merchant token; without one the body is empty.
        mvc.perform(get("/api/orderUser").param("uid", "" + uid).header("Authorization", token("shop", "mpw")))
                .andExpect(jsonPath("$.data.uname").value("alice"));
        mvc.perform(get("/api/orderUser").param("uid", "" + uid)).andExpect(content().string(""));
    }

    @Test
    void changeAddressShipReturnAndDelete() throws Exception {
        int oid = order(0, 3.5, 0, 0);
        // Changes the address, marks the order as sent, then updateorderno1 sets status 1, so
        // address, sent flag and status read "Road 2 1 1" before the delete removes the row.
        mvc.perform(put("/api/oeder").contentType(MediaType.APPLICATION_JSON).content("{\"oid\":" + oid + ",\"oaddr\":\"Road 2\"}"))
                .andExpect(jsonPath("$.statusCode").value(200));
        mvc.perform(put("/api/oederSendGoods").contentType(MediaType.APPLICATION_JSON).content("{\"oid\":" + oid + ",\"osendgoods\":1}"))
                .andExpect(jsonPath("$.statusCode").value(200));
        mvc.perform(put("/api/updateorderno1").param("oid", "" + oid)).andExpect(jsonPath("$.statusCode").value(200));
        assertEquals("Road 2 1 1", jdbc.queryForObject("select concat_ws(' ',o_addr,o_sendgoods,o_status) from ds_order where o_id=?",
                String.class, oid));
        mvc.perform(delete("/api/oeder").param("oid", "" + oid)).andExpect(jsonPath("$.statusCode").value(200));
        assertEquals(0, jdbc.queryForObject("select count(*) from ds_order where o_id=?", Integer.class, oid));
    }

    @Test
    void orderLinesOfAUser() throws Exception {
        for (int uid : new int[]{1, 2}) {
            // Adds two lines, for uid 1 and uid 2, on the same oid 5; the lookup by uid 2 must
            // return only its own line.
            mvc.perform(post("/api/addInfo").contentType(MediaType.APPLICATION_JSON).content("{\"uid\":" + uid + ",\"oid\":5,"
                            + "\"infopic\":\"p.png\",\"infoprice\":3.5,\"infonum\":\"2\",\"infoname\":\"Pen\",\"lname\":\"SF\",\"lnumber\":\"SF1\"}"))
                    .andExpect(jsonPath("$.statusCode").value(200));
        }
        mvc.perform(get("/api/orderInfo").param("uid", "2")).andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].infoname").value("Pen")).andExpect(jsonPath("$.data[0].lnumber").value("SF1"));
    }

    @Test
    void goodsOfTheUnpaidOrder() throws Exception {
        // Pen and Ink cost 7.25 like the first unpaid order, Cup 4.0 like the second and Box 9.0
        // like the paid one; the expected gids show that goods are matched by price to an unpaid
        // order's total.
        int pen = insert(GOODS, "Pen", 7.25, "1");
        int ink = insert(GOODS, "Ink", 7.25, "1");
        int cup = insert(GOODS, "Cup", 4.0, "1");
        insert(GOODS, "Box", 9.0, "1");
        int unpaid = order(0, 7.25, 0, 0);
        int unpaidToo = order(0, 4.0, 0, 0);
        order(0, 9.0, 1, 0);
        mvc.perform(get("/api/findAllNoPay")).andExpect(jsonPath("$.statusCode").value(200))
                .andExpect(jsonPath("$.data[*].gid", containsInAnyOrder(pen, ink, cup)));
        // Once both unpaid orders are set to status 1, none is left and the answer is -200.
        mvc.perform(put("/api/updateorderno1").param("oid", "" + unpaid));
        mvc.perform(put("/api/updateorderno1").param("oid", "" + unpaidToo));
        mvc.perform(get("/api/findAllNoPay")).andExpect(jsonPath("$.statusCode").value(-200));
    }

    @Test
    void searchOrdersByStatusAndByCreationTime() throws Exception {
        long now = System.currentTimeMillis();
        // old is two hours back and paid, while the other order is fresh and unpaid.
        int old = order(2 * HOUR, 3.5, 1, 0);
        order(0, 3.5, 0, 0);
        mvc.perform(post("/api/orderAction").contentType(MediaType.APPLICATION_JSON).content("{\"ostatus\":1}"))
                .andExpect(jsonPath("$.data.length()").value(1)).andExpect(jsonPath("$.data[0].oid").value(old));
        // startTime and endTime are epoch milliseconds; the window from three hours to one hour
        // ago holds only old.
        mvc.perform(post("/api/orderAction").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"startTime\":" + (now - 3 * HOUR) + ",\"endTime\":" + (now - HOUR) + "}"))
                .andExpect(jsonPath("$.data.length()").value(1)).andExpect(jsonPath("$.data[0].oid").value(old));
        // An empty body applies no filter, so both orders come back.
        mvc.perform(post("/api/orderAction").contentType(MediaType.APPLICATION_JSON).content("{}"))
                .andExpect(jsonPath("$.data.length()").value(2));
    }
}
