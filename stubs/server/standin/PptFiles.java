/*
 * Stand-in backend (part of it; the product's renderer is not rebuilt): the files of a PPT work,
 * written from its outline. One plain image per page (Art.png), the pages stacked into one long
 * PNG, a small hand-written PDF and a minimal OOXML .pptx, each holding the pages' text.
 */
package standin;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

final class PptFiles {
    static final int W = 640, H = 360;
    static final String PPTX = "application/vnd.openxmlformats-officedocument.presentationml.presentation";

    /** One page of a deck: its heading and the lines under it. */
    static final class Page {
        final String title;
        final List<String> lines;

        Page(String title, List<String> lines) {
            this.title = title;
            this.lines = lines;
        }
    }

    private PptFiles() {
    }

    static byte[] image(Page p, int rgb) {
        return Art.png(W, H, rgb, p.title);
    }

    /** The pages one under the other, as one PNG. */
    static byte[] longImage(List<Page> pages, int rgb) {
        try {
            BufferedImage all = new BufferedImage(W, H * pages.size(), BufferedImage.TYPE_INT_RGB);
            Graphics2D g = all.createGraphics();
            for (int i = 0; i < pages.size(); i++) {
                g.drawImage(ImageIO.read(new ByteArrayInputStream(image(pages.get(i), rgb))), 0, i * H, null);
            }
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(all, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A PDF with one landscape page per deck page; text in the CJK font STSong-Light (UCS-2 codes). */
    static byte[] pdf(List<Page> pages) {
        List<String> objs = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        objs.add("<< /Type /Catalog /Pages 2 0 R >>");
        objs.add(null);
        objs.add("<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [4 0 R] >>");
        objs.add("<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light /CIDSystemInfo << /Registry (Adobe)"
                + " /Ordering (GB1) /Supplement 2 >> /FontDescriptor 5 0 R >>");
        objs.add("<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880] /ItalicAngle 0"
                + " /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >>");
        for (Page p : pages) {
            StringBuilder c = new StringBuilder("BT /F1 26 Tf 60 500 Td ").append(hex(p.title)).append(" Tj /F1 16 Tf");
            for (String l : p.lines) {
                c.append(" 0 -30 Td ").append(hex(l)).append(" Tj");
            }
            c.append(" ET");
            objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 842 595] /Resources << /Font << /F1 3 0 R >> >>"
                    + " /Contents " + (objs.size() + 2) + " 0 R >>");
            kids.append(objs.size()).append(" 0 R ");
            objs.add("<< /Length " + c.length() + " >>\nstream\n" + c + "\nendstream");
        }
        objs.set(1, "<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pages.size() + " >>");
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objs.size() + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objs.size(); i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objs.get(i)).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String hex(String s) {
        StringBuilder h = new StringBuilder("<");
        for (char ch : s.toCharArray()) {
            h.append(String.format("%04X", (int) ch));
        }
        return h.append('>').toString();
    }

    private static final String NS = " xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\""
            + " xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\""
            + " xmlns:p=\"http://schemas.openxmlformats.org/presentationml/2006/main\"";
    private static final String XML = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>\n";
    private static final String REL = "http://schemas.openxmlformats.org/officeDocument/2006/relationships/";
    private static final String CT = "application/vnd.openxmlformats-officedocument.";
    private static final String EMPTY_TREE = "<p:cSld><p:spTree><p:nvGrpSpPr><p:cNvPr id=\"1\" name=\"\"/><p:cNvGrpSpPr/><p:nvPr/>"
            + "</p:nvGrpSpPr><p:grpSpPr/></p:spTree></p:cSld>";

    /** A minimal .pptx: one slide per page with its colour, heading and lines (master, layout and theme included). */
    static byte[] pptx(List<Page> pages, int rgb) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            StringBuilder types = new StringBuilder(XML + "<Types xmlns=\"http://schemas.openxmlformats.org/package/2006/content-types\">"
                    + "<Default Extension=\"rels\" ContentType=\"application/vnd.openxmlformats-package.relationships+xml\"/>"
                    + "<Default Extension=\"xml\" ContentType=\"application/xml\"/>"
                    + over("/ppt/presentation.xml", "presentationml.presentation.main+xml")
                    + over("/ppt/slideMasters/slideMaster1.xml", "presentationml.slideMaster+xml")
                    + over("/ppt/slideLayouts/slideLayout1.xml", "presentationml.slideLayout+xml")
                    + over("/ppt/theme/theme1.xml", "theme+xml"));
            StringBuilder ids = new StringBuilder(), rels = new StringBuilder(rel("rId1", "slideMaster", "slideMasters/slideMaster1.xml")
                    + rel("rId2", "theme", "theme/theme1.xml"));
            for (int i = 1; i <= pages.size(); i++) {
                types.append(over("/ppt/slides/slide" + i + ".xml", "presentationml.slide+xml"));
                ids.append("<p:sldId id=\"").append(255 + i).append("\" r:id=\"rId").append(i + 2).append("\"/>");
                rels.append(rel("rId" + (i + 2), "slide", "slides/slide" + i + ".xml"));
                put(zip, "ppt/slides/slide" + i + ".xml", slide(pages.get(i - 1), rgb));
                put(zip, "ppt/slides/_rels/slide" + i + ".xml.rels", rels(rel("rId1", "slideLayout", "../slideLayouts/slideLayout1.xml")));
            }
            put(zip, "[Content_Types].xml", types + "</Types>");
            put(zip, "_rels/.rels", rels(rel("rId1", "officeDocument", "ppt/presentation.xml")));
            put(zip, "ppt/presentation.xml", XML + "<p:presentation" + NS + "><p:sldMasterIdLst><p:sldMasterId id=\"2147483648\""
                    + " r:id=\"rId1\"/></p:sldMasterIdLst><p:sldIdLst>" + ids + "</p:sldIdLst><p:sldSz cx=\"12192000\" cy=\"6858000\"/>"
                    + "<p:notesSz cx=\"6858000\" cy=\"9144000\"/></p:presentation>");
            put(zip, "ppt/_rels/presentation.xml.rels", rels(rels.toString()));
            put(zip, "ppt/slideMasters/slideMaster1.xml", XML + "<p:sldMaster" + NS + ">" + EMPTY_TREE
                    + "<p:clrMap bg1=\"lt1\" tx1=\"dk1\" bg2=\"lt2\" tx2=\"dk2\" accent1=\"accent1\" accent2=\"accent2\""
                    + " accent3=\"accent3\" accent4=\"accent4\" accent5=\"accent5\" accent6=\"accent6\" hlink=\"hlink\""
                    + " folHlink=\"folHlink\"/><p:sldLayoutIdLst><p:sldLayoutId id=\"2147483649\" r:id=\"rId1\"/>"
                    + "</p:sldLayoutIdLst></p:sldMaster>");
            put(zip, "ppt/slideMasters/_rels/slideMaster1.xml.rels", rels(rel("rId1", "slideLayout", "../slideLayouts/slideLayout1.xml")
                    + rel("rId2", "theme", "../theme/theme1.xml")));
            put(zip, "ppt/slideLayouts/slideLayout1.xml", XML + "<p:sldLayout" + NS + ">" + EMPTY_TREE
                    + "<p:clrMapOvr><a:masterClrMapping/></p:clrMapOvr></p:sldLayout>");
            put(zip, "ppt/slideLayouts/_rels/slideLayout1.xml.rels", rels(rel("rId1", "slideMaster", "../slideMasters/slideMaster1.xml")));
            put(zip, "ppt/theme/theme1.xml", theme(rgb));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    private static String slide(Page p, int rgb) {
        StringBuilder paras = new StringBuilder();
        for (String l : p.lines) {
            paras.append("<a:p><a:r><a:rPr lang=\"zh-CN\" sz=\"2000\"/><a:t>").append(esc(l)).append("</a:t></a:r></a:p>");
        }
        return XML + "<p:sld" + NS + "><p:cSld><p:bg><p:bgPr><a:solidFill><a:srgbClr val=\"" + String.format("%06X", rgb)
                + "\"/></a:solidFill><a:effectLst/></p:bgPr></p:bg><p:spTree><p:nvGrpSpPr><p:cNvPr id=\"1\" name=\"\"/>"
                + "<p:cNvGrpSpPr/><p:nvPr/></p:nvGrpSpPr><p:grpSpPr/>"
                + box(2, "Title", 600000, 400000, 1200000, "<a:p><a:r><a:rPr lang=\"zh-CN\" sz=\"3600\" b=\"1\"/><a:t>"
                        + esc(p.title) + "</a:t></a:r></a:p>")
                + box(3, "Text", 600000, 1800000, 4500000, paras.length() == 0 ? "<a:p/>" : paras.toString())
                + "</p:spTree></p:cSld><p:clrMapOvr><a:masterClrMapping/></p:clrMapOvr></p:sld>";
    }

    private static String box(int id, String name, long x, long y, long h, String paras) {
        return "<p:sp><p:nvSpPr><p:cNvPr id=\"" + id + "\" name=\"" + name + "\"/><p:cNvSpPr txBox=\"1\"/><p:nvPr/></p:nvSpPr>"
                + "<p:spPr><a:xfrm><a:off x=\"" + x + "\" y=\"" + y + "\"/><a:ext cx=\"10992000\" cy=\"" + h + "\"/></a:xfrm>"
                + "<a:prstGeom prst=\"rect\"><a:avLst/></a:prstGeom></p:spPr><p:txBody><a:bodyPr wrap=\"square\"/><a:lstStyle/>"
                + paras + "</p:txBody></p:sp>";
    }

    private static String theme(int rgb) {
        StringBuilder clr = new StringBuilder("<a:dk1><a:srgbClr val=\"000000\"/></a:dk1><a:lt1><a:srgbClr val=\"FFFFFF\"/></a:lt1>"
                + "<a:dk2><a:srgbClr val=\"1F1F1F\"/></a:dk2><a:lt2><a:srgbClr val=\"EEEEEE\"/></a:lt2>");
        for (int i = 1; i <= 6; i++) {
            clr.append("<a:accent").append(i).append("><a:srgbClr val=\"").append(String.format("%06X", rgb))
                    .append("\"/></a:accent").append(i).append('>');
        }
        clr.append("<a:hlink><a:srgbClr val=\"0563C1\"/></a:hlink><a:folHlink><a:srgbClr val=\"954F72\"/></a:folHlink>");
        String font = "<a:latin typeface=\"Arial\"/><a:ea typeface=\"\"/><a:cs typeface=\"\"/>";
        String fill = "<a:solidFill><a:schemeClr val=\"phClr\"/></a:solidFill>";
        String ln = "<a:ln w=\"9525\">" + fill + "</a:ln>";
        String eff = "<a:effectStyle><a:effectLst/></a:effectStyle>";
        return XML + "<a:theme xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\" name=\"Stand-in\"><a:themeElements>"
                + "<a:clrScheme name=\"Stand-in\">" + clr + "</a:clrScheme><a:fontScheme name=\"Stand-in\"><a:majorFont>" + font
                + "</a:majorFont><a:minorFont>" + font + "</a:minorFont></a:fontScheme><a:fmtScheme name=\"Stand-in\">"
                + "<a:fillStyleLst>" + fill + fill + fill + "</a:fillStyleLst><a:lnStyleLst>" + ln + ln + ln + "</a:lnStyleLst>"
                + "<a:effectStyleLst>" + eff + eff + eff + "</a:effectStyleLst><a:bgFillStyleLst>" + fill + fill + fill
                + "</a:bgFillStyleLst></a:fmtScheme></a:themeElements></a:theme>";
    }

    private static String over(String part, String type) {
        return "<Override PartName=\"" + part + "\" ContentType=\"" + CT + type + "\"/>";
    }

    private static String rel(String id, String type, String target) {
        return "<Relationship Id=\"" + id + "\" Type=\"" + REL + type + "\" Target=\"" + target + "\"/>";
    }

    private static String rels(String body) {
        return XML + "<Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">" + body + "</Relationships>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void put(ZipOutputStream zip, String name, String text) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }
}
