/*
 * Looks up ds_user rows by u_name or lists them all, updates by u_id and deletes by u_id passed as
 * a String. The update never changes u_name. findOneUser returns null for an unknown name and
 * throws TooManyResultsException when two rows share that name.
 */
package com.qf.j2112.mapper;

import com.qf.j2112.po.SysUser;

import java.util.List;

import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

@Mapper
public interface SysUserMapper {



    /*
       单个用户根据 u_name查询数据
     */
    @Select("select u_id uid,u_name uname,u_realname urealname,u_gender ugender,u_pass upass ,u_tel utel from ds_user where u_name=#{uname}")
   SysUser findOneUser(@Param("uname")String uname);

   //查询用户所有信息
  @Select("select u_id uid,u_name uname,u_realname urealname,u_gender ugender,u_pass upass ,u_tel utel from ds_user")
  List<SysUser> findAllUser();

  //修改用户信息
  @Update("update  ds_user set u_pass=#{upass} ,u_realname=#{urealname},u_gender=#{ugender},u_tel=#{utel} where u_id=#{uid}")
  int updateOne(SysUser sysUser);

  //删除用户信息
  @Delete("delete from ds_user where u_id=#{uid}")
  int deleteuser(@Param("uid") String uid);



}
