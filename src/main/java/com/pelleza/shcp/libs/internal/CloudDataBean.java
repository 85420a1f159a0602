/*
 * Mutable holder for one cloud message's fields: integers cmd, seq, status and code, plus strings
 * such as data, src, dst, key1 to key3, pwd and rule, each with a plain getter and setter.
 * ProtocolBean carries one as its cloudBean.
 */
package com.pelleza.shcp.libs.internal;

public class CloudDataBean
{
	/**
	 * Unset fields keep Java defaults, so int getters return 0 and String getters return null,
	 * unlike CloudProtolInfo's getters, which turn null into an empty string.
	 */
	private int cmd;
	private String data;			
	private String dst;
	private String id;
	private String key1;		
	private String key2;			
	private String key3;	
	private String pwd;
	private int seq;
	private String src;
	private int status;
	private String rule;
	private int code;

	public int getCmd()
	{
		return cmd;
	}

	public int getCode() {
		return code;
	}

	public String getData()
	{
		return data;
	}
	
	public String getDst()
	{
		return dst;
	}
	

	public String getId() {
		return id;
	}


	public String getKey1()
	{
		return key1;
	}
	
	public String getKey2()
	{
		return key2;
	}

	public String getKey3() {
		return key3;
	}

	public String getPwd()
	{
		return pwd;
	}

	public String getRule() {
		return rule;
	}

	public int getSeq()
	{
		return seq;
	}
	
	public String getSrc()
	{
		return src;
	}
	
	public int getStatus()
	{
		return status;
	}


	/**
	 * Setters do no checking; any value, including null, is stored as given.
	 */
	public void setCmd(int cmd) {
		this.cmd = cmd;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setData(String data) {
		this.data = data;
	}

	public void setDst(String dst) {
		this.dst = dst;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setKey1(String key1) {
		this.key1 = key1;
	}

	public void setKey2(String key2) {
		this.key2 = key2;
	}


	public void setKey3(String key3) {
		this.key3 = key3;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public void setRule(String rule) {
		this.rule = rule;
	}

	public void setSeq(int seq) {
		this.seq = seq;
	}

	public void setSrc(String src) {
		this.src = src;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
