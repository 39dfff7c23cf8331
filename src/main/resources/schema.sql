CREATE TABLE IF NOT EXISTS ds_goods (
    g_id      INT AUTO_INCREMENT PRIMARY KEY,
    g_name    VARCHAR(100),
    g_price   DOUBLE,
    g_pubdate DATETIME,
    g_publish VARCHAR(50),
    g_info    VARCHAR(255),
    pic1      VARCHAR(255),
    pic2      VARCHAR(255),
    pic3      VARCHAR(255),
    pic4      VARCHAR(255),
    pic5      VARCHAR(255),
    g_num     INT,
    g_statu   INT
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS ds_cart (
    c_id    INT AUTO_INCREMENT PRIMARY KEY,
    u_id    INT,
    g_id    INT,
    c_gname VARCHAR(100),
    c_price DOUBLE,
    c_num   INT,
    c_pic   VARCHAR(255)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS ds_order (
    o_id        INT AUTO_INCREMENT PRIMARY KEY,
    u_id        INT,
    o_createtime DATETIME,
    o_total     DOUBLE,
    o_name      VARCHAR(50),
    o_addr      VARCHAR(255),
    o_tel       VARCHAR(20),
    o_status    INT NOT NULL DEFAULT 0,
    o_sendgoods INT NOT NULL DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS ds_order_info (
    info_id    INT AUTO_INCREMENT PRIMARY KEY,
    u_id       INT,
    o_id       INT,
    info_pic   VARCHAR(255),
    info_price DOUBLE,
    info_num   VARCHAR(20),
    info_name  VARCHAR(100),
    l_name     VARCHAR(50),
    l_number   VARCHAR(50)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS ds_user (
    u_id       INT AUTO_INCREMENT PRIMARY KEY,
    u_name     VARCHAR(50),
    u_pass     VARCHAR(100),
    u_realname VARCHAR(50),
    u_gender   VARCHAR(10),
    u_tel      VARCHAR(20)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS ds_merchant (
    m_id       INT AUTO_INCREMENT PRIMARY KEY,
    m_username VARCHAR(50),
    m_password VARCHAR(100),
    m_realname VARCHAR(50),
    m_tel      VARCHAR(20),
    m_address  VARCHAR(255),
    m_number   VARCHAR(50)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS ds_addr (
    addr_id      INT AUTO_INCREMENT PRIMARY KEY,
    u_id         INT,
    addr_content VARCHAR(255),
    addr_name    VARCHAR(50),
    addr_tel     VARCHAR(20),
    addr_dft     VARCHAR(10)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS sys_log (
    lid         INT AUTO_INCREMENT PRIMARY KEY,
    user_id     INT,
    user_action VARCHAR(100),
    create_time DATETIME,
    user_ip     VARCHAR(50)
) DEFAULT CHARSET = utf8mb4;
