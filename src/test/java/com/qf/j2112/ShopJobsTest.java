/*
 * Checks the goods, address, user and merchant endpoints. It also checks that editing a merchant,
 * and editing or deleting a user, each write one sys_log row for the acting merchant. Goods are
 * seeded with the shared GOODS insert and an on/off flag, users and merchants with the base
 * helpers, and merchant tokens come from a real login. assertLogged counts rows by merchant id and
 * action text, and also requires a time and an IP.
 */
package com.qf.j2112;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;

/** Goods, addresses, users and merchants, with the log that @Anno handlers write. */
class ShopJobsTest extends JobTest {
    @Test
    void tunnelCheck() throws Exception {
        // The answer is plain text, not an ActionResult.
        mvc.perform(get("/api/natapp")).andExpect(content().string("hello natapp"));
    }

    @Test
    void browseGoodsByInfoAndId() throws Exception {
        // on has flag 1 and off has flag 0: findAllGoods lists both, findAllGoods1 only the flag-1
        // row and findAllGoods2 only the flag-0 row.
        int on = insert(GOODS, "Pen", 2.5, "1");
        int off = insert(GOODS, "Ink", 4.0, "0");
        mvc.perform(get("/api/findAllGoods")).andExpect(jsonPath("$.statusCode").value(200))
                .andExpect(jsonPath("$.data.length()").value(2));
        mvc.perform(get("/api/findAllGoods1")).andExpect(jsonPath("$.data[*].gid").value(on));
        mvc.perform(get("/api/findAllGoods2")).andExpect(jsonPath("$.data[*].gid").value(off));
        mvc.perform(get("/api/findOneGoods").param("gid", "" + on))
                .andExpect(jsonPath("$.statusCode").value(200)).andExpect(jsonPath("$.data.gname").value("Pen"));
        // off + 1 is expected to be unused; missing goods answer 400, unlike the -200 of a missing
        // order.
        mvc.perform(get("/api/findOneGoods").param("gid", "" + (off + 1))).andExpect(jsonPath("$.statusCode").value(400));
    }

    @Test
    void addGoods() throws Exception {
        // gnum 10 must be stored as g_num.
        mvc.perform(post("/api/addGoods").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"gname\":\"Pen\",\"gprice\":2.5,\"gpubdate\":\"2024-05-01\",\"gpublish\":\"1\",\"ginfo\":\"1\",\"gnum\":10}"))
                .andExpect(jsonPath("$.statusCode").value(200));
        assertEquals(10, jdbc.queryForObject("select g_num from ds_goods where g_name='Pen'", Integer.class));
    }

    @Test
    void editGoodsChangesOnlyItsFields() throws Exception {
        int gid = insert(GOODS, "Pen", 2.5, "1");
        // The edit omits gnum, yet g_num keeps the 5 from the insert; name, price, flag, date,
        // publish and g_num read "Pencil 3.5 0 2024-06-01 2 5".
        mvc.perform(post("/api/registgoods").contentType(MediaType.APPLICATION_JSON).content("{\"gid\":" + gid
                        + ",\"gname\":\"Pencil\",\"gprice\":3.5,\"gpubdate\":\"2024-06-01\",\"gpublish\":\"2\",\"ginfo\":\"0\"}"))
                .andExpect(jsonPath("$.statusCode").value(200));
        assertEquals("Pencil 3.5 0 2024-06-01 2 5",
                jdbc.queryForObject("select concat_ws(' ',g_name,g_price,g_info,date(g_pubdate),g_publish,g_num)"
                        + " from ds_goods where g_id=?", String.class, gid));
    }

    @Test
    void deleteGoodsAndUnknownGoods() throws Exception {
        int gid = insert(GOODS, "Pen", 2.5, "1");
        mvc.perform(get("/api/delGoods").param("gid", "" + gid)).andExpect(jsonPath("$.statusCode").value(200));
        assertEquals(0, jdbc.queryForObject("select count(*) from ds_goods where g_id=?", Integer.class, gid));
        // The row is already gone, so the second delete answers 400 with the failure message.
        mvc.perform(get("/api/delGoods").param("gid", "" + gid))
                .andExpect(jsonPath("$.statusCode").value(400)).andExpect(jsonPath("$.msg").value("删除商品失败"));
    }

    @Test
    void listAddresses() throws Exception {
        // Adds one address for u_id 1; its addr_content is returned as addrcontent.
        insert("insert into ds_addr(u_id,addr_content,addr_name,addr_tel,addr_dft) values(1,'Road 1','Alice','123','1')");
        mvc.perform(get("/api/findAddr")).andExpect(jsonPath("$.statusCode").value(200))
                .andExpect(jsonPath("$.data[0].addrcontent").value("Road 1"));
    }

    @Test
    void userLoginGivesUidAndToken() throws Exception {
        int uid = user("alice", "pw1");
        // A user login returns the uid itself as data, plus a token.
        mvc.perform(post("/api/loginuser").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"username\":\"alice\",\"password\":\"pw1\"}"))
                .andExpect(jsonPath("$.statusCode").value(200)).andExpect(jsonPath("$.data").value(uid))
                .andExpect(jsonPath("$.mytoken").isNotEmpty());
        // A wrong password gives -200 and no token.
        mvc.perform(post("/api/loginuser").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"username\":\"alice\",\"password\":\"bad\"}"))
                .andExpect(jsonPath("$.statusCode").value(-200)).andExpect(jsonPath("$.mytoken").isEmpty());
    }

    @Test
    void merchantLoginGivesMerchantAndToken() throws Exception {
        int mid = merchant("shop", "mpw");
        // Unlike the user login, data here is the merchant object, so its mid is compared.
        login("shop", "mpw").andExpect(jsonPath("$.statusCode").value(200))
                .andExpect(jsonPath("$.data.mid").value(mid)).andExpect(jsonPath("$.mytoken").isNotEmpty());
        login("shop", "bad").andExpect(jsonPath("$.statusCode").value(-200));
    }

    @Test
    void listMerchantsAndUsers() throws Exception {
        merchant("shop", "mpw");
        user("alice", "pw1");
        // findAll is answered without a token, while userlist needs one and otherwise returns an
        // empty body.
        mvc.perform(get("/api/findAll")).andExpect(jsonPath("$.data[0].musername").value("shop"));
        mvc.perform(get("/api/userlist").header("Authorization", token("shop", "mpw")))
                .andExpect(jsonPath("$.data[0].uname").value("alice"));
        mvc.perform(get("/api/userlist")).andExpect(content().string(""));
    }

    @Test
    void editMerchantIsLogged() throws Exception {
        int mid = merchant("shop", "mpw");
        // The merchant logs in first, though the edit carries no token; the log row must still
        // name mid.
        login("shop", "mpw");
        mvc.perform(put("/api/updatemerchant").contentType(MediaType.APPLICATION_JSON).content("{\"mid\":" + mid
                        + ",\"musername\":\"shop\",\"mpassword\":\"mpw\",\"mrealname\":\"New\",\"mtel\":\"1\",\"mdress\":\"A\",\"mtype\":\"b\"}"))
                .andExpect(jsonPath("$.statusCode").value(200));
        assertEquals("New", jdbc.queryForObject("select m_realname from ds_merchant where m_id=?", String.class, mid));
        assertLogged(mid, "修改Merchant信息");
    }

    @Test
    void editAndDeleteUserAreLogged() throws Exception {
        int mid = merchant("shop", "mpw");
        String token = token("shop", "mpw");
        int uid = user("bob", "pw2");
        // Without a token the delete answers with an empty body and leaves the user in place, as
        // the later delete shows.
        mvc.perform(delete("/api/deluser").param("uid", "" + uid)).andExpect(content().string(""));
        // With the token the edit goes through and is logged under mid.
        mvc.perform(put("/api/updateuser").header("Authorization", token).contentType(MediaType.APPLICATION_JSON).content("{\"uid\":" + uid
                        + ",\"upass\":\"new\",\"urealname\":\"Bobby\",\"ugender\":\"m\",\"utel\":\"456\"}"))
                .andExpect(jsonPath("$.statusCode").value(200));
        assertEquals("Bobby", jdbc.queryForObject("select u_realname from ds_user where u_id=?", String.class, uid));
        assertLogged(mid, "修改user信息");
        mvc.perform(delete("/api/deluser").param("uid", "" + uid).header("Authorization", token))
                .andExpect(jsonPath("$.statusCode").value(200));
        assertEquals(0, jdbc.queryForObject("select count(*) from ds_user where u_id=?", Integer.class, uid));
        assertLogged(mid, "删除用户");
    }

    /**
     * Exactly one row must match, so a handler that logs twice or not at all fails.
     */
    private void assertLogged(int mid, String action) {
        assertEquals(1, jdbc.queryForObject("select count(*) from sys_log where user_id=? and user_action=?"
                + " and create_time is not null and user_ip is not null", Integer.class, mid, action));
    }
}
