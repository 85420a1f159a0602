package org.teleal.cling.support.playqueue.callback.c;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.teleal.cling.support.playqueue.callback.download.entry.DownloadEntry;
import org.teleal.cling.support.playqueue.callback.download.entry.MediaEntry;
import org.teleal.cling.support.playqueue.callback.download.entry.TaskEntry;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public final class h {
    private static List<DownloadEntry> a(String response) throws IOException,
            ParserConfigurationException, SAXException {
        SAXParser parser = SAXParserFactory.newInstance().newSAXParser();
        a taskHandler = new a();
        // numbered tags such as <Task1> are normalised to <Task> before parsing
        parser.parse(new ByteArrayInputStream(response.replaceAll("<Task\\d{1,2}>", "<Task>").replaceAll("</Task\\d{1,2}>", "</Task>").getBytes("utf-8")), taskHandler);
        return taskHandler.a();
    }

    private static List<DownloadEntry> b(String response) throws IOException,
            ParserConfigurationException, SAXException {
        SAXParser parser = SAXParserFactory.newInstance().newSAXParser();
        b itemHandler = new b();
        // numbered tags such as <Item1> are normalised to <Item> before parsing
        parser.parse(new ByteArrayInputStream(response.replaceAll("<Item\\d{1,2}>", "<Item>").replaceAll("</Item\\d{1,2}>", "</Item>").getBytes("utf-8")), itemHandler);
        return itemHandler.a();
    }

    static final class a extends DefaultHandler {
        private List<DownloadEntry> c = new ArrayList<>();

        StringBuffer a = new StringBuffer();

        private String d_3 = null;

        DownloadEntry b = null;

        public final List<DownloadEntry> a() {
            return c;
        }

        @Override
        public final void characters(char[] ch, int start, int length) throws SAXException {
            super.characters(ch, start, length);
            if (this.d_3 != null) {
                this.a.append(new String(ch, start, length));
            }
        }

        @Override
        public final void endDocument() throws SAXException {
            super.endDocument();
        }

        @Override
        public final void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
            if (qName != null) {
                if (qName.equals("Task")) {
                    this.c.add(this.b);
                } else if (qName.equals("URL")) {
                    ((TaskEntry) this.b).url = org.teleal.cling.support.playqueue.callback.xml.XmlTextDecoder.decode(this.a.toString());
                } else if (qName.equals("TaskID")) {
                    ((TaskEntry) this.b).taskId = this.a.toString();
                } else if (qName.equals("FileName")) {
                    ((TaskEntry) this.b).fileName = org.teleal.cling.support.playqueue.callback.xml.XmlTextDecoder.decode(this.a.toString());
                } else if (qName.equals("Force")) {
                    if (this.a.toString().trim().length() != 0) {
                        ((TaskEntry) this.b).force = Integer.parseInt(this.a.toString());
                    }
                } else if (qName.equals("Status")) {
                    if (this.a.toString().trim().length() != 0) {
                        ((TaskEntry) this.b).status = Integer.parseInt(this.a.toString());
                    }
                } else if (qName.equals("Code")) {
                    if (this.a.toString().trim().length() != 0) {
                        ((TaskEntry) this.b).code = Integer.parseInt(this.a.toString());
                    }
                } else if (qName.equals("Length")) {
                    if (this.a.toString().trim().length() != 0) {
                        ((TaskEntry) this.b).length = Integer.parseInt(this.a.toString());
                    }
                } else if (qName.equals("Context-Length")) {
                    if (this.a.toString().trim().length() != 0) {
                        ((TaskEntry) this.b).contextLength = Integer.parseInt(this.a.toString());
                    }
                } else if (qName.equals("Album")) {
                    ((TaskEntry) this.b).album = org.teleal.cling.support.playqueue.callback.xml.XmlTextDecoder.decode(this.a.toString());
                } else if (qName.equals("Title")) {
                    ((TaskEntry) this.b).title = org.teleal.cling.support.playqueue.callback.xml.XmlTextDecoder.decode(this.a.toString());
                } else if (qName.equals("Artist")) {
                    ((TaskEntry) this.b).artist = org.teleal.cling.support.playqueue.callback.xml.XmlTextDecoder.decode(this.a.toString());
                } else if (qName.equals("Duration") && this.a.toString().trim().length() != 0) {
                    ((TaskEntry) this.b).duration = Integer.parseInt(this.a.toString());
                }
            }
        }

        @Override
        public final void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public final void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            this.d_3 = qName;
            if (qName != null) {
                if (qName.equals("Task")) {
                    this.b = new TaskEntry();
                } else {
                    this.a = new StringBuffer();
                }
            }
        }
    }

    static final class b extends DefaultHandler {
        private List<DownloadEntry> c = new ArrayList<>();

        StringBuffer a = new StringBuffer();

        private String d_3 = null;

        DownloadEntry b = null;

        public final List<DownloadEntry> a() {
            return c;
        }

        @Override
        public final void characters(char[] ch, int start, int length) throws SAXException {
            super.characters(ch, start, length);
            if (this.d_3 != null) {
                this.a.append(new String(ch, start, length));
            }
        }

        @Override
        public final void endDocument() throws SAXException {
            super.endDocument();
        }

        @Override
        public final void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
            if (qName != null) {
                if (qName.equals("Item")) {
                    this.c.add(this.b);
                } else if (qName.equals("FileID")) {
                    if (this.a.toString().trim().length() != 0) {
                        ((MediaEntry) this.b).fileId = Integer.parseInt(this.a.toString());
                    }
                } else if (qName.equals("Album")) {
                    ((MediaEntry) this.b).album = this.a.toString();
                } else if (qName.equals("Title")) {
                    ((MediaEntry) this.b).title = org.teleal.cling.support.playqueue.callback.xml.XmlTextDecoder.decode(this.a.toString());
                } else if (qName.equals("Artist")) {
                    if (this.a.toString().trim().length() != 0) {
                        ((MediaEntry) this.b).artist = org.teleal.cling.support.playqueue.callback.xml.XmlTextDecoder.decode(this.a.toString());
                    }
                } else if (qName.equals("Path") && this.a.toString().trim().length() != 0) {
                    ((MediaEntry) this.b).path = org.teleal.cling.support.playqueue.callback.xml.XmlTextDecoder.decode(this.a.toString());
                }
            }
        }

        @Override
        public final void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public final void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            this.d_3 = qName;
            if (qName != null) {
                if (qName.equals("Item")) {
                    this.b = new MediaEntry();
                } else {
                    this.a = new StringBuffer();
                }
            }
        }
    }
}
