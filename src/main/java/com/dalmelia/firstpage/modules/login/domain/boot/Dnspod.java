/*
 * Holds one domain entry: the domain name, a list of IP strings, a template string and an integer
 * TTL. BootParameters keeps a list of these, and the Ips list is stored and returned by reference.
 */
package com.dalmelia.firstpage.modules.login.domain.boot;

import java.io.Serializable;
import java.util.List;

// 域名服务实体类
public class Dnspod implements Serializable {

	private String Domain;
	private List<String> Ips;
	private String Template;
	private int Ttl;
	
	public String getDomain() {
		return Domain;
	}
	public List<String> getIps() {
		return Ips;
	}
	public String getTemplate() {
		return Template;
	}
	public int getTtl() {
		return Ttl;
	}
	public void setDomain(String domain) {
		Domain = domain;
	}
	public void setIps(List<String> ips) {
		this.Ips = ips;
	}
	public void setTemplate(String template) {
		Template = template;
	}
	public void setTtl(int ttl) {
		Ttl = ttl;
	}
	
	
	
}
