/*
 * Base for the integration tests: requests go through MockMvc, while rows are seeded and checked
 * with JdbcTemplate inside the same transaction. The helpers return generated ids, so tests can
 * compare them with JSON answers. token logs a merchant in to get the value sent in the
 * Authorization header.
 */
package com.qf.j2112;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.jayway.jsonpath.JsonPath;

import javax.annotation.Resource;

import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.transaction.annotation.Transactional;

/**
 * The real application context against the tests' own database; every test is rolled back.
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
@Transactional
public abstract class JobTest {
    /**
     * The parameters are goods name, price and an on/off flag; id 0 lets the database assign the
     * key, and g_num is fixed at 5.
     */
    protected static final String GOODS = "insert into ds_goods values(0,?,?,'2024-05-01','1',?,null,null,null,null,null,5,1)";

    @Resource
    protected MockMvc mvc;
    @Resource
    protected JdbcTemplate jdbc;

    /** Runs an insert and returns the generated id. */
    protected int insert(String sql, Object... args) {
        jdbc.update(sql, args);
        // last_insert_id() is per connection, which works because the test transaction keeps
        // JdbcTemplate on one connection.
        return jdbc.queryForObject("select last_insert_id()", Integer.class);
    }

    protected int merchant(String username, String password) {
        return insert("insert into ds_merchant(m_username,m_password,m_realname,m_tel,m_address,m_number)"
                + " values(?,?,'Owner','789','Main St','books')", username, password);
    }

    protected int user(String name, String password) {
        return insert("insert into ds_user(u_name,u_pass,u_realname,u_gender,u_tel) values(?,?,'Real','f','123')",
                name, password);
    }

    protected ResultActions login(String username, String password) throws Exception {
        // The JSON is built by concatenation, so the arguments must not contain quotes or
        // backslashes.
        return mvc.perform(post("/api/loginmerchant").contentType(MediaType.APPLICATION_JSON)
                .content("{\"username\":\"" + username + "\",\"password\":\"" + password + "\"}"));
    }

    /** Logs the merchant in and returns the token that the answer carries. */
    protected String token(String username, String password) throws Exception {
        // The login status is not asserted here, so bad credentials show up later as a missing
        // token.
        return JsonPath.read(login(username, password).andReturn().getResponse().getContentAsString(), "$.mytoken");
    }
}
