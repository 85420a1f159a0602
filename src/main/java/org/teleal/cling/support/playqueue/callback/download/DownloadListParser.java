/*
 * Turns the device's download task list XML and media list XML into lists of TaskEntry and
 * MediaEntry objects. Each parse method first renames numbered wrapper tags to one plain tag, then
 * streams the UTF-8 bytes through a SAX handler. The handler keeps the entry being built and a
 * text buffer. startElement resets the buffer and characters fills it, so each field's end tag
 * reads exactly the text since its own start tag. An entry is appended to the result when its
 * wrapper tag closes.
 */
package org.teleal.cling.support.playqueue.callback.download;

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
import org.teleal.cling.support.playqueue.callback.xml.XmlTextDecoder;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public final class DownloadListParser {
    private static List<DownloadEntry> parseTaskList(String response) throws IOException,
            ParserConfigurationException, SAXException {
        // A new factory and parser are made on every call, so concurrent calls share no parser
        // state.
        SAXParser parser = SAXParserFactory.newInstance().newSAXParser();
        TaskListHandler taskHandler = new TaskListHandler();
        // numbered tags such as <Task1> are normalised to <Task> before parsing
        parser.parse(new ByteArrayInputStream(response.replaceAll("<Task\\d{1,2}>", "<Task>").replaceAll("</Task\\d{1,2}>", "</Task>").getBytes("utf-8")), taskHandler);
        // Only one or two digits are matched, and only on tags without attributes, so <Task7> and
        // <Task12> become <Task> while <Task100> keeps its name and never yields an entry.
        return taskHandler.getTasks();
    }

    private static List<DownloadEntry> parseMediaList(String response) throws IOException,
            ParserConfigurationException, SAXException {
        SAXParser parser = SAXParserFactory.newInstance().newSAXParser();
        MediaListHandler itemHandler = new MediaListHandler();
        // numbered tags such as <Item1> are normalised to <Item> before parsing
        parser.parse(new ByteArrayInputStream(response.replaceAll("<Item\\d{1,2}>", "<Item>").replaceAll("</Item\\d{1,2}>", "</Item>").getBytes("utf-8")), itemHandler);
        // As with tasks, a tag such as <Item100> keeps its name and is not collected as an item.
        return itemHandler.getItems();
    }

    /**
     * SAX handler for the task list. Use one instance per parse, since it keeps the result list
     * and the entry being built as fields.
     */
    static final class TaskListHandler extends DefaultHandler {
        private List<DownloadEntry> tasks = new ArrayList<>();

        /**
         * Holds the text of the element now open. It is replaced with a fresh buffer at each
         * non-Task start tag and read at that element's end tag.
         */
        StringBuffer text = new StringBuffer();

        /**
         * Null until the first start tag, so character data before it is dropped.
         */
        private String currentElement = null;

        TaskEntry currentTask = null;

        public final List<DownloadEntry> getTasks() {
            return tasks;
        }

        @Override
        public final void characters(char[] ch, int start, int length) throws SAXException {
            super.characters(ch, start, length);
            // SAX may deliver one element's text in several chunks, so the chunks are appended
            // rather than assigned.
            if (this.currentElement != null) {
                this.text.append(new String(ch, start, length));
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
                // The field branches below write into currentTask, so those tags must sit inside a
                // Task element; a field tag before the first Task finds currentTask null and
                // throws NullPointerException.
                if (qName.equals("Task")) {
                    // The Task end tag adds the entry itself, so a Task with no fields still gives
                    // a TaskEntry with its default values.
                    this.tasks.add(this.currentTask);
                } else if (qName.equals("URL")) {
                    // SAX has already resolved one level of entities and decode resolves a second,
                    // so raw &amp;lt; reaches the field as <.
                    this.currentTask.url = XmlTextDecoder.decode(this.text.toString());
                } else if (qName.equals("TaskID")) {
                    // TaskID is stored without decode.
                    this.currentTask.taskId = this.text.toString();
                } else if (qName.equals("FileName")) {
                    this.currentTask.fileName = XmlTextDecoder.decode(this.text.toString());
                } else if (qName.equals("Force")) {
                    // Blank text keeps the default 0. Other text is parsed untrimmed, so it must
                    // be digits alone: surrounding spaces or a value beyond int range throw
                    // NumberFormatException.
                    if (this.text.toString().trim().length() != 0) {
                        this.currentTask.force = Integer.parseInt(this.text.toString());
                    }
                } else if (qName.equals("Status")) {
                    if (this.text.toString().trim().length() != 0) {
                        this.currentTask.status = Integer.parseInt(this.text.toString());
                    }
                } else if (qName.equals("Code")) {
                    if (this.text.toString().trim().length() != 0) {
                        this.currentTask.code = Integer.parseInt(this.text.toString());
                    }
                } else if (qName.equals("Length")) {
                    if (this.text.toString().trim().length() != 0) {
                        this.currentTask.length = Integer.parseInt(this.text.toString());
                    }
                } else if (qName.equals("Context-Length")) {
                    if (this.text.toString().trim().length() != 0) {
                        this.currentTask.contextLength = Integer.parseInt(this.text.toString());
                    }
                } else if (qName.equals("Album")) {
                    this.currentTask.album = XmlTextDecoder.decode(this.text.toString());
                } else if (qName.equals("Title")) {
                    this.currentTask.title = XmlTextDecoder.decode(this.text.toString());
                } else if (qName.equals("Artist")) {
                    this.currentTask.artist = XmlTextDecoder.decode(this.text.toString());
                } else if (qName.equals("Duration") && this.text.toString().trim().length() != 0) {
                    this.currentTask.duration = Integer.parseInt(this.text.toString());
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
            this.currentElement = qName;
            if (qName != null) {
                // A Task start tag begins a new entry without clearing text; the next field start
                // tag does that.
                if (qName.equals("Task")) {
                    this.currentTask = new TaskEntry();
                } else {
                    this.text = new StringBuffer();
                }
            }
        }
    }

    /**
     * Same scheme for the media list: an Item start tag opens a MediaEntry, field tags fill it,
     * and the Item end tag appends it.
     */
    static final class MediaListHandler extends DefaultHandler {
        private List<DownloadEntry> items = new ArrayList<>();

        StringBuffer text = new StringBuffer();

        private String currentElement = null;

        MediaEntry currentItem = null;

        public final List<DownloadEntry> getItems() {
            return items;
        }

        @Override
        public final void characters(char[] ch, int start, int length) throws SAXException {
            super.characters(ch, start, length);
            if (this.currentElement != null) {
                this.text.append(new String(ch, start, length));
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
                    // As with tasks, a matched field tag outside an Item finds currentItem null
                    // and throws.
                    this.items.add(this.currentItem);
                } else if (qName.equals("FileID")) {
                    // FileID keeps 0 when blank and otherwise must be plain digits.
                    if (this.text.toString().trim().length() != 0) {
                        this.currentItem.fileId = Integer.parseInt(this.text.toString());
                    }
                } else if (qName.equals("Album")) {
                    // Album is stored as the parser delivered it, with no second decode, unlike
                    // Title.
                    this.currentItem.album = this.text.toString();
                } else if (qName.equals("Title")) {
                    this.currentItem.title = XmlTextDecoder.decode(this.text.toString());
                } else if (qName.equals("Artist")) {
                    // Artist and Path are set only when non-blank, so whitespace-only text keeps
                    // the empty default.
                    if (this.text.toString().trim().length() != 0) {
                        this.currentItem.artist = XmlTextDecoder.decode(this.text.toString());
                    }
                } else if (qName.equals("Path") && this.text.toString().trim().length() != 0) {
                    this.currentItem.path = XmlTextDecoder.decode(this.text.toString());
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
            this.currentElement = qName;
            if (qName != null) {
                if (qName.equals("Item")) {
                    this.currentItem = new MediaEntry();
                } else {
                    this.text = new StringBuffer();
                }
            }
        }
    }
}
