package org.teleal.cling.support.playqueue.callback.keymapping;

import org.teleal.cling.support.playqueue.callback.xml.XmlTextDecoder;

/**
 * 记录快捷键对应对象音乐的信息
 */
public  final class KeyItem {
		/** 快捷键预置的名称 */
		public String name = "";
		/** 快捷键预置的请求url */
		public String url = ""; 
		/** 快捷键预置的专辑封面url */
		public String picUrl = "";
		/** 快捷键预置播放信息基本信息 */
		public String metadata = "";
		public String source = "";
		
		/**
		 * Set by the parser when a non-empty Url was read. It decides whether toXml writes Url and
		 * Metadata.
		 */
		public boolean hasMetadata = false;
		
		private boolean hasName(){
			if(this.name != null && this.name.trim().length() != 0){
				return true;
			}else{
				return false;
			}
		}
		
		/**
		 * Returns an empty string when name is null or blank, so an unnamed key produces no
		 * elements at all. Url is wrapped like the other fields but not decoded, as the parser keeps it raw.
		 */
		public final String  toXml(){
			String xml = "";
			if(this.name != null && this.name.trim().length() != 0){
			    //	 <Name>xxxxx</Name>
				xml += "<Name>" + XmlTextDecoder.wrapText(XmlTextDecoder.decodeText(this.name)) + "</Name>";
				 //  <PicUrl>-</PicUrl>
				xml += "<PicUrl>" + XmlTextDecoder.wrapText(XmlTextDecoder.decodeText(picUrl)) + "</PicUrl>";
				 //  <Source>-</Source>
				xml += "<Source>" + XmlTextDecoder.wrapText(XmlTextDecoder.decodeText(source)) + "</Source>";
				if(hasMetadata){
					  // <Url>-</Url>
					xml += "<Url>" + XmlTextDecoder.wrapText(url) + "</Url>";
					 //  <Metadata>-</Metadata>
					xml += "<Metadata>" + XmlTextDecoder.wrapText(XmlTextDecoder.decodeText(metadata)) + "</Metadata>";
				}
			}
			return xml;
		}
	}
