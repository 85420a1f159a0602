/*
 * Keeps the SDK's settings in one shared object and stores them in the app-private file
 * "config.txt". The settings cover the LAN host address and port, the remembered login, cloud
 * flags, a list of cloud hosts, cloud protocol credentials, OTA details and IP details.
 * getSharedInstance builds the object on first use, either by parsing the file with loadConfig or
 * by filling in defaults and writing them out with saveConfig. The file holds one line per
 * setting, and list entries pack their fields joined by "::=="; host ID, remembered password and
 * remote MAC are AES-CBC encrypted with a key read from a string resource. Plain setters change
 * memory only, while delCloudHost, both setCurrentCloudHost overloads and setCurrentProtolInfo
 * also rewrite the file.
 */
package com.pelleza.shcp.libs.app;

import android.content.Context;
import android.text.TextUtils;

import com.pelleza.shcp.libs.R;
import com.pelleza.shcp.libs.bean.CloudHostInfo;
import com.pelleza.shcp.libs.internal.CloudProtolInfo;
import com.pelleza.shcp.libs.internal.constants.SdkConfig;
import com.pelleza.shcp.libs.internal.util.security.AesEncrypt;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;

public class ShConfig {
	
	/**
	 * Credentials checked by isDemoUser; a login counts as demo only when both the name and the
	 * password equal these literals.
	 */
	public final static String DEMO_USER = "demouser";
	public final static String DEMO_USER_PWD = "demouser";
	
	/**
	 * The two values stored as the cloud host of CloudHostInfo and CloudProtolInfo entries;
	 * protocol lookups pick entries by comparing against exactly these strings.
	 */
	public final static String PELLEZA = "PELLEZA";
	public final static String DOOYA = "DOOYA";
	
	/**
	 * Application context, replaced on every getSharedInstance call with a non-null context;
	 * loadConfig and saveConfig open the file through it, so neither works before
	 * getSharedInstance has run once.
	 */
	private static Context mContext;
	
	/**
	 * Read from the resource only while the instance is first created; the hostid, remindpassword
	 * and remoteMac lines are encrypted and decrypted with it, so a value written under one key
	 * must be read with the same key.
	 */
	private static String aesKey;
	/**
	 * Volatile so the double-checked creation in getSharedInstance publishes a fully built object
	 * to other threads.
	 */
	private static volatile ShConfig instance;
	private String host;
	private int port;
	private String remindUser;
	private String remindPassword;
	private boolean savedUser;
	private boolean autoLogin;
	private boolean cloudOnOff;
	private String cloudType;
	/**
	 * Known cloud hosts, one "cloudHost:" line each; the setters replace an entry that equals the
	 * new one (CloudHostInfo.equals via indexOf) instead of adding a duplicate.
	 */
	private ArrayList<CloudHostInfo> hostList = new ArrayList<CloudHostInfo>();
	private ArrayList<CloudProtolInfo>  protolList = new ArrayList<CloudProtolInfo>();
	/**
	 * After a load only its cloud host ID is restored from the "currentCloudHost:" line; name,
	 * protocol type, cloud host and domain stay unset.
	 */
	private CloudHostInfo currentCloudHost;
	private String hostID;
	private String remoteMac;
	private String otaNewVersion;
	private String otaMd5;
	private String otaUrl;
	private String ipAddress;
	private String ipPort;
	private String ipGateway;
	private String ipMask;
	private String ipMac;
	private String clientID;
	
    public String getClientID() {
		return clientID;
	}

	public void setClientID(String clientID) {
		this.clientID = clientID;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getIpPort() {
		return ipPort;
	}

	public void setIpPort(String ipPort) {
		this.ipPort = ipPort;
	}

	public String getIpGateway() {
		return ipGateway;
	}

	public void setIpGateway(String ipGateway) {
		this.ipGateway = ipGateway;
	}

	public String getIpMask() {
		return ipMask;
	}

	public void setIpMask(String ipMask) {
		this.ipMask = ipMask;
	}

	public String getIpMac() {
		return ipMac;
	}

	public void setIpMac(String ipMac) {
		this.ipMac = ipMac;
	}

	public String getRemoteMac() {
		return remoteMac;
	}

	public void setRemoteMac(String remoteMac) {
		this.remoteMac = remoteMac;
	}
	
	/**
	 * Returns null for a null context. Otherwise it returns the one shared object, and the lock
	 * taken is PellezaSdk.class, not this class.
	 */
	static ShConfig getSharedInstance(Context context) {
		if(context==null) {
			return null;
		}
		// Stored before the instance check so that every later save uses the application context
		// from the latest call.
		mContext = context.getApplicationContext();
		if(instance==null) {			
			synchronized(PellezaSdk.class) {
				if(instance==null) { //防止线程竞争，重复生成				
					// The key has to be set before loadConfig runs, because parsing decrypts three
					// of the lines with it.
					aesKey = mContext.getString(R.string.pelleza_app_aes_secret);
					ShConfig config = loadConfig();
					if(config!=null) {
						instance = config;
					} else {
						// Defaults used when no file or an empty file exists; OTA, IP and clientID
						// fields are left null here.
						config = new ShConfig();
						config.host = new String("192.168.1.246");
						config.port = 9000;

						config.remindUser = new String("");
						config.remindPassword = new String("");
						config.cloudType = new String("is-cloud");
						config.hostID = new String("");
						config.savedUser = false;
						config.autoLogin = false;
						config.cloudOnOff = false;
						config.remoteMac = new String("");
						config.currentCloudHost = new CloudHostInfo();
						instance = config;
						// instance is assigned before saving because saveConfig reads the fields
						// of instance, not of the object it is called on.
						instance.saveConfig();
					}					
				}
			}
		}		
		return instance;
	}
	
	/**
	 * Reads the whole file in one buffer sized by available() and rebuilds a config from it.
	 */
	private static ShConfig loadConfig() {
		ShConfig config = null;
		FileInputStream fis = null;		
		try {
			fis = mContext.openFileInput("config.txt");
			int size = fis.available();   
			if(size<=0) 
			{
				return null;
			}
			// Lines are parsed into a new config that is shared only once loading is done, so
			// cloudHost and cloudProtol entries append to its empty lists.
			config = new ShConfig();
			
			byte [] buffer = new byte[size];
			fis.read(buffer);
			String data = new String(buffer, "UTF-8");
			
			// one "key:value" entry per line
			String[] cloudDetails = data.split("\r\n");
			// Unknown keys are skipped, a repeated single-value key keeps its last value, and
			// cloudHost and cloudProtol lines add list entries.
			for(int index=0; index<cloudDetails.length; index++) {
				String item = cloudDetails[index];	
				if(item.startsWith("host:")) {
					config.host = new String(item.substring(5));
				}else if(item.startsWith("port:")) {
					// Integer.decode also accepts "0x" hex and leading-zero octal ("010" gives 8);
					// a non-numeric value throws NumberFormatException, which the catches here do
					// not handle, so it leaves getSharedInstance.
					config.port = Integer.decode(item.substring(5));
				}else if(item.startsWith("cloudType:")) {
					config.cloudType = new String(item.substring(10));
				}else if(item.startsWith("hostid:")) {
					String id1 = item.substring(7);
					config.hostID = AesEncrypt.decryptWithAesCbc(id1, aesKey);
				}else if(item.startsWith("reminduser:")) {
					config.remindUser = new String(item.substring(11));
				}else if(item.startsWith("remindpassword:")) {
					String pwd = item.substring(15);
					config.remindPassword = AesEncrypt.decryptWithAesCbc(pwd, aesKey);
				}else if(item.startsWith("saveuser:")) {
					String isTrue = item.substring(9);
					// The comparison ignores case, so "TRUE" and "true" both give true; any other
					// text, including an empty value, gives false.
					if(isTrue.compareToIgnoreCase("true")==0) {
						config.savedUser = true;
					} else {
						config.savedUser = false;
					}
				}else if(item.startsWith("autologin:")) {
					String isTrue = item.substring(10);
					if(isTrue.compareToIgnoreCase("true")==0) {
						config.autoLogin = true;
					} else {
						config.autoLogin = false;
					}
				}else if(item.startsWith("cloudOnOff:")) {
					String isTrue = item.substring(11);
					if(isTrue.compareToIgnoreCase("true")==0) {
						config.cloudOnOff = true;
					} else {
						config.cloudOnOff = false;
					}
				}else if(item.startsWith("remoteMac:")) {
					String remoteMac = item.substring(10);
					config.remoteMac = AesEncrypt.decryptWithAesCbc(remoteMac, aesKey);
				} else if(item.startsWith("currentCloudHost:")) {	
					String hostID = item.substring(17);
					config.currentCloudHost = new CloudHostInfo();
					config.currentCloudHost.setCloudHostID(new String(hostID));
				}  else if(item.startsWith("cloudHost:")) {	
					String hostDetail = item.substring(10);
					// Field order is name, ID, protocol type, cloud host, domain; saveConfig
					// writes all five, and an entry that splits into any other count than 2 to 5
					// is dropped without notice.
					String[] hostDetails = hostDetail.split("::==");
					CloudHostInfo cloudHost = null;
					if(hostDetails.length==2) {
						cloudHost = new CloudHostInfo();
						cloudHost.setCloudHostID(hostDetails[1]);
						cloudHost.setCloudHostName(hostDetails[0]);

						config.hostList.add(cloudHost);
					}else if(hostDetails.length==3) {
						cloudHost = new CloudHostInfo();
						cloudHost.setCloudHostID(hostDetails[1]);
						cloudHost.setCloudHostName(hostDetails[0]);
						cloudHost.setProType(hostDetails[2]);
						// no cloud host stored: derive it from the protocol type
						if(cloudHost.getProType().equals("moorgencp")) {
							cloudHost.setCloudHost(PELLEZA);
						}else {
							cloudHost.setCloudHost(DOOYA);
						}
						config.hostList.add(cloudHost);
					}else if(hostDetails.length==4) {
						cloudHost = new CloudHostInfo();
						cloudHost.setCloudHostID(hostDetails[1]);
						cloudHost.setCloudHostName(hostDetails[0]);
						cloudHost.setProType(hostDetails[2]);
						cloudHost.setCloudHost(hostDetails[3]);
						config.hostList.add(cloudHost);
					}else if(hostDetails.length==5) {
						cloudHost = new CloudHostInfo();
						cloudHost.setCloudHostID(hostDetails[1]);
						cloudHost.setCloudHostName(hostDetails[0]);
						cloudHost.setProType(hostDetails[2]);
						cloudHost.setCloudHost(hostDetails[3]);
						cloudHost.setCloudDomainName(hostDetails[4]);
						config.hostList.add(cloudHost);
					}		
				} else if(item.startsWith("cloudProtol:")) {	
					String protoDetail = item.substring(12);
					// Field order is app ID, K1, K2, protocol name, cloud host, domain; saveConfig
					// writes six, and counts outside 4 to 6 drop the entry.
					String[] protoDetails = protoDetail.split("::==");
					CloudProtolInfo cloudProtol = null;
					if(protoDetails.length==4) {//旧版本，无domainname字段
						cloudProtol = new CloudProtolInfo();
						cloudProtol.setCloudAppID(protoDetails[0]);
						cloudProtol.setCloudK1(protoDetails[1]);
						cloudProtol.setCloudK2(protoDetails[2]);
						cloudProtol.setProtolName(protoDetails[3]);
						config.protolList.add(cloudProtol);
					}else if(protoDetails.length==5) {//旧版本无domainname字段
						cloudProtol = new CloudProtolInfo();
						cloudProtol.setCloudAppID(protoDetails[0]);
						cloudProtol.setCloudK1(protoDetails[1]);
						cloudProtol.setCloudK2(protoDetails[2]);
						cloudProtol.setProtolName(protoDetails[3]);
						cloudProtol.setCloudHost(protoDetails[4]);
						config.protolList.add(cloudProtol);
					}else if(protoDetails.length==6) {
						cloudProtol = new CloudProtolInfo();
						cloudProtol.setCloudAppID(protoDetails[0]);
						cloudProtol.setCloudK1(protoDetails[1]);
						cloudProtol.setCloudK2(protoDetails[2]);
						cloudProtol.setProtolName(protoDetails[3]);
						cloudProtol.setCloudHost(protoDetails[4]);
						cloudProtol.setCloudDomainName(protoDetails[5]);
						config.protolList.add(cloudProtol);
					}
				}else if(item.startsWith("ota_newVersion:")) {	
					String otaVersion1 = item.substring(15);
					config.otaNewVersion = new String(otaVersion1);
				}else if(item.startsWith("ota_md5:")) {	
					String md5_1 = item.substring(8);
					config.otaMd5 = new String(md5_1);
				}else if(item.startsWith("ota_url:")) {	
					String url1 = item.substring(8);
					config.otaUrl = new String(url1);
				}else if(item.startsWith("ip_address:")) {	
					String ip_address = item.substring(11);
					config.ipAddress = new String(ip_address);
				}else if(item.startsWith("ip_port:")) {	
					String ip_port = item.substring(8);
					config.ipPort = new String(ip_port);
				}else if(item.startsWith("ip_gateway:")) {	
					String ip_gateway = item.substring(11);
					config.ipGateway = new String(ip_gateway);
				}else if(item.startsWith("ip_mask:")) {	
					String ip_mask = item.substring(8);
					config.ipMask = new String(ip_mask);
				}else if(item.startsWith("ip_mac:")) {	
					String ip_mac = item.substring(7);
					config.ipMac = new String(ip_mac);
				}				
				else if(item.startsWith("clientID:")) {	
					String clientID = item.substring(9);
					config.clientID = new String(clientID);
				}
			}				
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (fis!=null) try { fis.close(); } catch (IOException e) { e.printStackTrace(); }			
		}
		// This is the loaded config. It is still null when the file is missing or empty, since
		// the FileNotFoundException is only logged, and the caller then builds and saves defaults.
		return config;
	}

	/**
	 * Rewrites the whole file in MODE_PRIVATE from the shared instance's fields. Returns true once
	 * the bytes are written, even if the following close fails, and false after any logged open or
	 * write error.
	 */
	public boolean saveConfig() {
		boolean result = false;		
		FileOutputStream fos = null;
		try {
			fos = mContext.openFileOutput("config.txt", Context.MODE_PRIVATE);
			
			// one "key:value" entry per line
			StringBuilder strCfg = new StringBuilder();
			strCfg.append("host:");
			strCfg.append(instance.host);
			strCfg.append("\r\n");
			strCfg.append("port:");
			strCfg.append(instance.port);
			strCfg.append("\r\n");
			// Written only when set; if a loaded file lacks it, cloudType stays null.
			if(instance.cloudType!=null) {
				strCfg.append("cloudType:");
				strCfg.append(instance.cloudType);
				strCfg.append("\r\n");
			}	
			strCfg.append("hostid:");
			strCfg.append(AesEncrypt.encryptWithAesCbc(instance.hostID, aesKey));
			strCfg.append("\r\n");		
			strCfg.append("reminduser:");
			strCfg.append(instance.remindUser);
			strCfg.append("\r\n");
			strCfg.append("remindpassword:");
			strCfg.append(AesEncrypt.encryptWithAesCbc(instance.remindPassword, aesKey));
			strCfg.append("\r\n");
			strCfg.append("saveuser:");
			strCfg.append(instance.savedUser);
			strCfg.append("\r\n");
			strCfg.append("autologin:");
			strCfg.append(instance.autoLogin);
			strCfg.append("\r\n");
			strCfg.append("cloudOnOff:");
			strCfg.append(instance.cloudOnOff);
			strCfg.append("\r\n");
			strCfg.append("remoteMac:");
			strCfg.append(AesEncrypt.encryptWithAesCbc(instance.remoteMac, aesKey));
			strCfg.append("\r\n");
			
			// A null value is appended as the text "null", and loadConfig reads it back as the
			// four-character string "null" rather than null; the same holds for the IP and
			// clientID lines.
			strCfg.append("ota_newVersion:");
			strCfg.append(instance.otaNewVersion);
			strCfg.append("\r\n");
			strCfg.append("ota_md5:");
			strCfg.append(instance.otaMd5);
			strCfg.append("\r\n");
			strCfg.append("ota_url:");
			strCfg.append(instance.otaUrl);
			strCfg.append("\r\n");
			
			strCfg.append("ip_address:");
			strCfg.append(instance.ipAddress);
			strCfg.append("\r\n");
			strCfg.append("ip_port:");
			strCfg.append(instance.ipPort);
			strCfg.append("\r\n");
			strCfg.append("ip_gateway:");
			strCfg.append(instance.ipGateway);
			strCfg.append("\r\n");
			strCfg.append("ip_mask:");
			strCfg.append(instance.ipMask);
			strCfg.append("\r\n");
			strCfg.append("ip_mac:");
			strCfg.append(instance.ipMac);
			strCfg.append("\r\n");
			strCfg.append("clientID:");
			strCfg.append(instance.clientID);
			strCfg.append("\r\n");
		
			// Only the ID is written, so a reload restores nothing else of the current host.
			if(instance.currentCloudHost!=null&&instance.currentCloudHost.getCloudHostID()!=null) {				
				strCfg.append("currentCloudHost:");
				strCfg.append(instance.currentCloudHost.getCloudHostID());
				strCfg.append("\r\n");
			}
			if(instance.hostList.isEmpty()==false) {
				for (Iterator<CloudHostInfo> iterator = instance.hostList.iterator(); iterator.hasNext();) {
					CloudHostInfo cloudHost = (CloudHostInfo) iterator.next();
					strCfg.append("cloudHost:");
					// Five fields in the order loadConfig's length-5 branch expects; a value
					// containing "::==" or "\r\n" would shift the fields on reload.
					strCfg.append(cloudHost.getCloudHostName()+"::=="+cloudHost.getCloudHostID()+"::=="+cloudHost.getProType()+"::=="+cloudHost.getCloudHost()+"::=="+cloudHost.getCloudDomainName());
					strCfg.append("\r\n");
				}
			}	
			
			if(instance.protolList.isEmpty()==false) {
				for (Iterator<CloudProtolInfo> iterator = instance.protolList.iterator(); iterator.hasNext();) {
					CloudProtolInfo cloudP = (CloudProtolInfo) iterator.next();
					strCfg.append("cloudProtol:");
					// Six fields in the order loadConfig's length-6 branch expects; the same
					// separator limits apply.
					strCfg.append(cloudP.getCloudAppID()+"::=="+cloudP.getCloudK1()+"::=="+cloudP.getCloudK2()+"::=="+cloudP.getProtolName()+"::=="+cloudP.getCloudHost()+"::=="+cloudP.getCloudDomainName());
					strCfg.append("\r\n");
				}
			}		
			// Encoded as UTF-8 to match the decoding in loadConfig.
			fos.write(strCfg.toString().getBytes("UTF-8"));
			result = true;
		}catch (FileNotFoundException e) {
			e.printStackTrace();
		}catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}catch (IOException e) {
			e.printStackTrace();
		}finally {
			if (fos!=null) try { fos.close(); } catch (IOException e) { e.printStackTrace(); }
		}
		return result;
	}	
	
	/**
	 * Static, so it can be checked without an instance.
	 */
	public static boolean isDemoUser(String username, String pwd) {
		if (DEMO_USER.equals(username)&&DEMO_USER_PWD.equals(pwd))
			return true;
		return false;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}
	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public String getRemindUser() {
		return remindUser;
	}
	
    public String getHostID() {
		return hostID;
	}

	public void setHostID(String hostID) {
		this.hostID = hostID;
	}

	/**
	 * Returns the live list; changes made through it reach the file only on the next saving call.
	 */
	public ArrayList<CloudHostInfo> getHostList() {
		return hostList;
	}

	public void setHostList(ArrayList<CloudHostInfo> hostList) {
		this.hostList = hostList;
	}
	
	/**
	 * Removes by equals and saves only when both the list and the argument are non-null;
	 * currentCloudHost is left unchanged even if it matches.
	 */
	public void delCloudHost(CloudHostInfo host) {
		if(hostList!=null&&host!=null) {
			hostList.remove(host);
			saveConfig();
		}
	}

	/**
	 * Chooses a name in steps: an empty name falls back to hostID, and if that is empty too, to
	 * SdkConfig.hostmac. For example, name "" with hostID "H1" gives name "H1". The flag then
	 * fixes the cloud host and domain, a copy is merged into hostList, and the file is saved.
	 */
	public void setCurrentCloudHost(String name,String hostID,String proType,boolean default_IsDooya) {
		if(TextUtils.isEmpty(name)){
    		name = hostID;
    	}
    	if(TextUtils.isEmpty(name)){
    		name = SdkConfig.hostmac;
    	}
		if(currentCloudHost==null) {
			currentCloudHost = new CloudHostInfo();
		}		


		currentCloudHost.setCloudHostID(hostID);
		currentCloudHost.setCloudHostName(name);
		currentCloudHost.setProType(proType);
		// The flag picks the DOOYA or PELLEZA cloud host and its domain name, for both the current
		// host and its list entry.
		if(default_IsDooya) {
			currentCloudHost.setCloudHost(DOOYA);
			currentCloudHost.setCloudDomainName("cloud.vendor-b.example");
		}else {
			currentCloudHost.setCloudHost(PELLEZA);
			currentCloudHost.setCloudDomainName(SdkConfig.CLOUD_HOST_PELLEZA);			
		}
		
		// A separate object, so later changes to currentCloudHost do not alter the list entry; an
		// equal entry is replaced in place, otherwise this one is appended.
		CloudHostInfo cloudHost = new CloudHostInfo();
		cloudHost.setCloudHostID(hostID);
		cloudHost.setCloudHostName(name);
		cloudHost.setProType(proType);	
		cloudHost.setCloudDomainName(currentCloudHost.getCloudDomainName());		
		cloudHost.setCloudHost(currentCloudHost.getCloudHost());
		
		if(hostList==null){
			hostList = new ArrayList<CloudHostInfo>();
		}
		int index = hostList.indexOf(cloudHost);//已存在列表
		if(index>-1) {
			hostList.set(index, cloudHost);
		}else {
			hostList.add(cloudHost);
		}
		saveConfig();
	}
	
	/**
	 * Builds a protocol entry whose cloud host and domain follow the flag, replaces an equal entry
	 * in protolList or appends it, then saves; currentCloudHost is untouched.
	 */
	public void setCurrentProtolInfo(boolean default_IsDooya,String protolNmae,String appID,String k1,String k2) {
		CloudProtolInfo cloudProto = new CloudProtolInfo();
		cloudProto.setProtolName(protolNmae);
		cloudProto.setCloudAppID(appID);
		cloudProto.setCloudK1(k1);
		cloudProto.setCloudK2(k2);
		if(default_IsDooya) {
			cloudProto.setCloudHost(DOOYA);
			cloudProto.setCloudDomainName("cloud.vendor-b.example");
		}else {
			cloudProto.setCloudHost(PELLEZA);
			cloudProto.setCloudDomainName(SdkConfig.CLOUD_HOST_PELLEZA);
		}		
		if(protolList==null){
			protolList = new ArrayList<CloudProtolInfo>();
		}
		int index = protolList.indexOf(cloudProto);//已存在列表
		if(index>-1) {
			protolList.set(index, cloudProto);
		}else {
			protolList.add(cloudProto);
		}
		saveConfig();
	}
	
	public CloudHostInfo getCurrentCloudHost() {
		return currentCloudHost;
	}		
	
	public void setRemindUser(String remindUser) {
		this.remindUser = remindUser;
	}
	public String getRemindPassword() {
		return remindPassword;
	}
	public void setRemindPassword(String remindPassword) {
		this.remindPassword = remindPassword;
	}
	public boolean isSaveUser() {
		return savedUser;
	}
	public void setSaveUser(boolean savedUser) {
		this.savedUser = savedUser;
	}
	public boolean isAutoLogin() {
		return autoLogin;
	}
	public void setAutoLogin(boolean autoLogin) {
		this.autoLogin = autoLogin;
	}

	public String getCloudType() {
		return cloudType;
	}

	public void setCloudType(String cloudType) {
		this.cloudType = cloudType;
	}

	public boolean isCloudOnOff() {
		return cloudOnOff;
	}

	public void setCloudOnOff(boolean cloudOnOff) {
		this.cloudOnOff = cloudOnOff;
	}
	
	/**
	 * Returns the first entry whose domain equals domain and whose cloud host matches the flag. If
	 * there is none, or its app ID is empty, it falls back to the private overload. Example: with
	 * entries A (domain d, PELLEZA, app ID "") and B (domain e, PELLEZA, app ID "x"), a call with
	 * domain d and false matches A, rejects it for its empty app ID, and returns B. The result is
	 * null when nothing qualifies.
	 */
	public CloudProtolInfo getCurrentProtolInfo(String domain,boolean default_IsDooya) {	
		CloudProtolInfo res = null;
		if(protolList!=null) {
			CloudProtolInfo proto = null;
			for(int index = 0; index<protolList.size(); index++) {
				proto = protolList.get(index);
				if(TextUtils.isEmpty(proto.getCloudDomainName())==false&&proto.getCloudDomainName().equals(domain)&&TextUtils.isEmpty(proto.getCloudHost())==false) {
					if(default_IsDooya&&proto.getCloudHost().equals(DOOYA)) {
						res = proto;
					}else if(default_IsDooya==false&&proto.getCloudHost().equals(PELLEZA)) {
						res = proto;
					}
					if(res!=null) {
						break;
					}
				}			
			}
			// no usable entry for this domain: fall back to any entry of the cloud host
			if(res==null||TextUtils.isEmpty(res.getCloudAppID())) {
				res = getCurrentProtolInfo(default_IsDooya);
			}
		}
		return res;
	}
	
	/**
	 * Returns the first entry whose cloud host matches the flag and whose app ID is non-empty,
	 * ignoring domain; returns null when none does.
	 */
	private CloudProtolInfo getCurrentProtolInfo(boolean default_IsDooya) {		
		CloudProtolInfo res = null;
		if(protolList!=null) {
			CloudProtolInfo proto = null;
			for(int index = 0; index<protolList.size(); index++) {
				proto = protolList.get(index);							
				if(TextUtils.isEmpty(proto.getCloudHost())==false&&TextUtils.isEmpty(proto.getCloudAppID())==false) {
					if(default_IsDooya&&proto.getCloudHost().equals(DOOYA) ) {
						res = proto;
						break;
					}else if(default_IsDooya==false&&proto.getCloudHost().equals(PELLEZA) ) {
						res = proto;
						break;
					}
				}
			}
		}	
		return res;		
	}
	
	/**
	 * A null name clears only currentCloudHost: the list stays as it is and nothing is saved.
	 * Otherwise this updates the current host, merges a copy into hostList, and saves.
	 */
	public void setCurrentCloudHost(String name,String hostID,String proType,String cloudHost) {
		if(name==null) {//null clears the current cloud host
			currentCloudHost = null;
			return;
		}		
		if(currentCloudHost==null) {
			currentCloudHost = new CloudHostInfo();
		}	
		
		currentCloudHost.setCloudHostID(hostID);
		currentCloudHost.setCloudHostName(name);
		currentCloudHost.setProType(proType);
		currentCloudHost.setCloudHost(cloudHost);
		
		CloudHostInfo host = new CloudHostInfo();
		host.setCloudHostID(hostID);
		host.setCloudHostName(name);
		host.setProType(proType);	
		host.setCloudHost(cloudHost);
		if(hostList==null){
			hostList = new ArrayList<CloudHostInfo>();
		}
		int index = hostList.indexOf(host);//已存在列表
		if(index>-1) {
			CloudHostInfo tempHh = hostList.get(index);//取原有删除，保留域名
			if(tempHh!=null) {
				host.setCloudDomainName(tempHh.getCloudDomainName());
			}
			hostList.set(index, host);
		}else {
			hostList.add(host);
		}
		// Copied after the list lookup, so the current host carries the domain kept from an
		// existing entry; for a newly appended entry that domain is null, and it overwrites
		// whatever domain the current host had.
		currentCloudHost.setCloudDomainName(host.getCloudDomainName());
		saveConfig();
	}

	public String getOtaNewVersion() {
		return otaNewVersion;
	}

	/**
	 * Like the other plain setters, it changes memory only; saveConfig must be called to keep the
	 * value across restarts.
	 */
	public void setOtaNewVersion(String otaNewVersion) {
		this.otaNewVersion = otaNewVersion;
	}

	public String getOtaMd5() {
		return otaMd5;
	}

	public void setOtaMd5(String otaMd5) {
		this.otaMd5 = otaMd5;
	}

	public String getOtaUrl() {
		return otaUrl;
	}

	public void setOtaUrl(String otaUrl) {
		this.otaUrl = otaUrl;
	}
}
