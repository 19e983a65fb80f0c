/*
 * Static helpers: toasts, phone checks, list and date strings, and handling of login-expiry codes.
 * The file readers turn .txt, .docx, .doc and .pdf files into plain text, and each returns "" on
 * failure after logging the error. Several members forward unchanged to StringUtils, FileUtils and
 * PrefsUtils.
 */
package com.normera.ai.wnppt.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Xml;

import com.normera.ai.wnppt.base.AbstractView;
import com.normera.ai.wnppt.base.BaseApplication;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.text.PDFTextStripper;

import org.apache.poi.hwpf.extractor.WordExtractor;
import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Assorted helpers. Members that other utils already have delegate to them.
 */
public class YLUtils {

    /**
     * Eleven digits: a leading 1, then a digit from 3 to 9, then nine more digits.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static void showToast(String msg) {
        // Uses the application context, so it can be called without an activity.
        ToastUtils.showToast(BaseApplication.appContext, msg);
    }

    /** Mainland mobile number. */
    public static boolean isPhoneNum(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static String listToString(List<String> list) {
        // ["a","b"] gives "a,b", and a null list gives "".
        return list == null ? "" : TextUtils.join(",", list);
    }

    /** Splits text into pieces of len characters (the last may be shorter). */
    public static List<String> getStrList(String text, int len) {
        List<String> list = new ArrayList<>();
        // Steps through the text in strides of len, so "abcde" with 2 gives "ab", "cd", "e".
        for (int i = 0; i < text.length(); i += len) {
            list.add(text.substring(i, Math.min(text.length(), i + len)));
        }
        return list;
    }

    public static String getStringTimeSimple(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }

    public static String getTodayStringTime() {
        return DateUtils.getNowDate(DateUtils.DatePattern.ONLY_DAY);
    }

    /** After a failed request: codes 101-103 mean the login expired (log out, tell the user). */
    public static void needToLoginAgain(Context context, int rc) {
        // The code is turned into a string because tokenExpired takes one.
        String code = String.valueOf(rc);
        // An AbstractView decides for itself which codes mean expiry and shows its prompt. Any
        // other context clears the stored login for 101, 102 and 103 without showing anything.
        if (context instanceof AbstractView) {
            AbstractView view = (AbstractView) context;
            if (view.tokenExpired(code)) view.showLoginExpired();
        } else if ("101".equals(code) || "102".equals(code) || "103".equals(code)) {
            PrefsUtils.clearLoginData(BaseApplication.appContext);
        }
    }

    public static void clearSPData() {
        PrefsUtils.clearLoginData(BaseApplication.appContext);
    }

    public static boolean checkStoragePermission(Context context) {
        return StringUtils.checkStoragePermission(context);
    }

    public static boolean copy(Context context, String text) {
        return StringUtils.copy(context, text);
    }

    public static String replaceBlank(String text) {
        return StringUtils.replaceBlank(text);
    }

    public static Boolean inputFileToCache(InputStream in, String path) {
        return FileUtils.inputFileToCache(in, path);
    }

    // ---------- file text (FileMakeDaGangActivity runs these on an io thread) ----------

    /** A text file in UTF-8, else GBK (common for Chinese .txt files). */
    public static String readTxt(String path) {
        // The whole file is read into memory before decoding, because the charset can only be
        // chosen after trying the full content.
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
            byte[] bytes = out.toByteArray();
            try {
                // REPORT makes invalid UTF-8 throw instead of inserting replacement characters,
                // which is what triggers the GBK fallback.
                return StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                        .decode(ByteBuffer.wrap(bytes)).toString();
            } catch (CharacterCodingException e) {
                // The String constructor replaces bad bytes and does not throw, so the fallback
                // always yields some text.
                return new String(bytes, Charset.forName("GBK"));
            }
        } catch (IOException e) {
            LogUtils.e("YLUtils", "readTxt: " + e.getMessage());
            return "";
        }
    }

    /** The text of word/document.xml, one line per paragraph. */
    public static String readDocx(String path) {
        StringBuilder sb = new StringBuilder();
        try (ZipFile zip = new ZipFile(path)) {
            ZipEntry entry = zip.getEntry("word/document.xml");
            // A zip without a document part gives "".
            if (entry == null) return "";
            XmlPullParser parser = Xml.newPullParser();
            // Namespace processing is off, so tag names keep their prefix and match "w:t",
            // "w:tab", "w:br" and "w:p".
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(zip.getInputStream(entry), "UTF-8");
            // Text events are kept only while inside a w:t element, so whitespace between other
            // tags is not copied.
            boolean inText = false;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    if ("w:t".equals(name)) inText = true;
                    else if ("w:tab".equals(name)) sb.append('\t');
                    else if ("w:br".equals(name)) sb.append('\n');
                } else if (event == XmlPullParser.END_TAG) {
                    if ("w:t".equals(parser.getName())) inText = false;
                    else if ("w:p".equals(parser.getName())) sb.append('\n');
                } else if (event == XmlPullParser.TEXT && inText) {
                    sb.append(parser.getText());
                }
            }
        } catch (Exception e) {
            LogUtils.e("YLUtils", "readDocx: " + e.getMessage());
            return "";
        }
        // trim removes the line break added after the last paragraph.
        return sb.toString().trim();
    }

    /** Word 97-2003 (.doc), through Apache POI. */
    public static String readDoc(String path) {
        try (InputStream in = new FileInputStream(path); WordExtractor extractor = new WordExtractor(in)) {
            return extractor.getText().trim();
        } catch (Exception e) {
            LogUtils.e("YLUtils", "readDoc: " + e.getMessage());
            return "";
        }
    }

    /** PDF text, through PdfBox-Android. */
    public static String readPdf(String path) {
        // PdfBox resources are initialised lazily, the first time a PDF is read, using the
        // application context.
        if (!PDFBoxResourceLoader.isReady() && BaseApplication.appContext != null) {
            PDFBoxResourceLoader.init(BaseApplication.appContext);
        }
        try (PDDocument document = PDDocument.load(new File(path))) {
            // Extracts the text of every page in the document.
            return new PDFTextStripper().getText(document).trim();
        } catch (Exception | LinkageError e) {
            // LinkageError: the library's font/glyph resources could not be loaded
            LogUtils.e("YLUtils", "readPdf: " + e.getMessage());
            return "";
        }
    }
}
