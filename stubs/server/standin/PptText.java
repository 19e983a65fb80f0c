/*
 * Stand-in backend (part of it, not the product's AI): the outline Markdown the PPT screens read
 * (`# title`, `##` chapters, `###` pages, `- ` key points, `> ` content), built from the words of the
 * topic or text the user sent, a user's own outline brought into that grammar, and the AI help
 * that expands one chapter, page or key point from the parts it is given.
 */
package standin;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class PptText {
    private static final String[] CHAPTER_ASPECTS = {"背景与意义", "现状与问题", "方法与实践", "趋势与展望"};
    private static final String[] PAGE_ASPECTS = {"核心概念", "关键做法", "案例与启示"};
    private static final String[][] POINTS = {{"定义", "范围"}, {"步骤", "要求"}, {"案例", "经验"}};
    private static final String[] POINT_ASPECTS = {"目标", "方法", "成效"};
    private static final Pattern HELP = Pattern.compile(
            "PPT标题：(.*?)。一级大纲：(.*?)。(?:二级大纲：(.*?)。)?(?:二级大纲内容关键点：(.*?)。)?\\s*$", Pattern.DOTALL);

    private PptText() {
    }

    /** aitype 27: an outline from a topic, or from a long text (a document's or pasted). */
    static String outline(String text) {
        String t = text.trim();
        return sentences(t).size() > 2 || t.length() > 60 ? fromText(t) : fromTopic(t);
    }

    private static String fromTopic(String topic) {
        String title = cut(topic.replace('\n', ' '), 40);
        List<String> terms = terms(topic);
        boolean byTerm = terms.size() >= 2;
        StringBuilder md = new StringBuilder("# ").append(title).append('\n');
        int chapters = byTerm ? Math.min(terms.size(), 5) : CHAPTER_ASPECTS.length;
        for (int i = 0; i < chapters; i++) {
            String subject = byTerm ? terms.get(i) : CHAPTER_ASPECTS[i];
            md.append("## ").append(byTerm ? subject : title + "：" + subject).append('\n');
            for (int j = 0; j < 2; j++) {
                int a = (i + j) % PAGE_ASPECTS.length;
                page(md, title, subject, subject + "·" + PAGE_ASPECTS[a], POINTS[a]);
            }
        }
        return md.toString();
    }

    private static void page(StringBuilder md, String title, String subject, String page, String[] points) {
        md.append("### ").append(page).append('\n');
        for (String p : points) {
            md.append("- ").append(subject).append("的").append(p).append('\n');
            md.append("> ").append(content(title, subject, p)).append('\n');
        }
    }

    private static String content(String title, String subject, String aspect) {
        return "围绕「" + title + "」，说明" + subject + "的" + aspect + "，并给出可以落地的做法。";
    }

    /** Chapters from the text's heading lines (short lines without end punctuation), else from groups of sentences. */
    private static String fromText(String text) {
        List<String> lines = new ArrayList<>();
        for (String l : text.split("\n")) {
            if (!l.trim().isEmpty()) {
                lines.add(l.trim());
            }
        }
        String title = lines.get(0).length() <= 30 && lines.size() > 1 ? lines.remove(0) : cut(clause(lines.get(0)), 20);
        List<String> headings = new ArrayList<>();
        for (String l : lines) {
            if (l.length() <= 20 && !l.matches(".*[。！？.!?；;，,]$")) {
                headings.add(l);
            }
        }
        StringBuilder md = new StringBuilder("# ").append(title.replaceAll("^#+\\s*", "")).append('\n');
        List<List<String>> groups = new ArrayList<>();
        List<String> names = new ArrayList<>();
        if (headings.size() >= 2) {
            for (String l : lines) {
                if (headings.contains(l)) {
                    names.add(l.replaceAll("^#+\\s*", ""));
                    groups.add(new ArrayList<>());
                } else if (!groups.isEmpty()) {
                    groups.get(groups.size() - 1).addAll(sentences(l));
                }
            }
        } else {
            List<String> all = sentences(String.join("\n", lines));
            int n = Math.min(5, Math.max(1, (all.size() + 2) / 3)), per = (all.size() + n - 1) / n;
            for (int i = 0; i < all.size(); i += per) {
                List<String> g = new ArrayList<>(all.subList(i, Math.min(all.size(), i + per)));
                groups.add(g);
                names.add(cut(clause(g.get(0)), 16));
            }
        }
        for (int i = 0; i < groups.size(); i++) {
            md.append("## ").append(names.get(i)).append('\n');
            List<String> g = groups.get(i);
            if (g.isEmpty()) {
                page(md, title, names.get(i), names.get(i) + "·" + PAGE_ASPECTS[0], POINTS[0]);
            }
            for (String s : g.subList(0, Math.min(3, g.size()))) {
                md.append("### ").append(cut(clause(s), 16)).append('\n');
                List<String> parts = clauses(s);
                for (String p : parts.subList(0, Math.min(3, parts.size()))) {
                    md.append("- ").append(cut(p, 20)).append('\n').append("> ").append(s).append('\n');
                }
            }
        }
        return md.toString();
    }

    /** aitype 26: the user's outline in the grammar above (headings by depth, list items, content lines); a chapter without pages gets one named after it. */
    static String normalise(String outline) {
        StringBuilder md = new StringBuilder();
        String title = null, chapter = null;
        boolean paged = true, point = false;
        for (String raw : outline.split("\n")) {
            String l = raw.trim();
            if (l.isEmpty()) {
                continue;
            }
            String mark, body;
            Matcher h = Pattern.compile("^(#+)\\s*(.*)$").matcher(l);
            Matcher item = Pattern.compile("^(?:[-*+•]|\\d+[.、)])\\s*(.*)$").matcher(l);
            if (h.find()) {
                body = h.group(2);
                mark = title == null && h.group(1).length() == 1 ? "#" : h.group(1).length() <= 2 ? "##" : "###";
            } else if (item.find()) {
                body = item.group(1);
                mark = "-";
            } else if (l.startsWith(">")) {
                body = l.substring(1).trim();
                mark = ">";
            } else {
                body = l;
                mark = title == null ? "#" : point ? ">" : "-";
            }
            if (body.isEmpty()) {
                continue;
            }
            if (mark.equals("#") && title != null) {
                mark = "##";
            }
            if (title == null) {
                title = mark.equals("#") ? body : PptText.cut(body, 30);
                md.append("# ").append(title).append('\n');
                if (mark.equals("#")) {
                    continue;
                }
            }
            if (mark.equals("##") || chapter == null) {
                close(md, chapter, paged);
                chapter = mark.equals("##") ? body : title;
                paged = false;
                md.append("## ").append(chapter).append('\n');
                if (mark.equals("##")) {
                    continue;
                }
            }
            paged = true;
            point = mark.equals("-") || (point && mark.equals(">"));
            md.append(mark).append(' ').append(body).append('\n');
        }
        close(md, chapter, paged);
        return md.toString();
    }

    private static void close(StringBuilder md, String chapter, boolean paged) {
        if (chapter != null && !paged) {
            md.append("### ").append(chapter).append('\n');
        }
    }

    /** aitypes 28 (chapter → pages), 29 (page → key points), 24 (key point → text) from the given parts. */
    static String help(String aitype, String text) {
        Matcher m = HELP.matcher(text.trim());
        if (!m.find()) {
            throw new Reply.Failure("1", "内容格式不正确");
        }
        String title = m.group(1).trim(), chapter = m.group(2).trim();
        String page = m.group(3) == null ? "" : m.group(3).trim(), point = m.group(4) == null ? "" : m.group(4).trim();
        StringBuilder md = new StringBuilder();
        if ("28".equals(aitype)) {
            for (int a = 0; a < PAGE_ASPECTS.length; a++) {
                page(md, title, chapter, chapter + "·" + PAGE_ASPECTS[a], POINTS[a]);
            }
        } else if ("29".equals(aitype)) {
            for (String aspect : POINT_ASPECTS) {
                md.append("- ").append(page).append("的").append(aspect).append('\n');
                md.append("> ").append(content(title, page, aspect)).append('\n');
            }
        } else {
            md.append(point).append("是「").append(page).append("」这一页的关键点。")
                    .append("在「").append(title).append("」的「").append(chapter).append("」部分，先说明")
                    .append(point).append("的含义，再结合实例讲清它如何推动").append(page)
                    .append("，最后给出衡量").append(point).append("成效的方法。");
        }
        return md.toString();
    }

    /** The words of a topic: its parts between spaces, punctuation and joining words. */
    static List<String> terms(String s) {
        Set<String> out = new LinkedHashSet<>();
        for (String p : s.split("[\\s,，、;；:：。.!！?？/|()（）“”\"'与和及跟]+")) {
            if (p.length() >= 2) {
                out.add(cut(p, 16));
            }
        }
        return new ArrayList<>(out);
    }

    static List<String> sentences(String s) {
        List<String> out = new ArrayList<>();
        for (String p : s.split("(?<=[。！？!?；;])|\n|(?<=\\.)\\s+")) {
            if (!p.trim().isEmpty()) {
                out.add(p.trim());
            }
        }
        return out;
    }

    private static List<String> clauses(String s) {
        List<String> out = new ArrayList<>();
        for (String p : s.split("[，,、；;：:。！？!?.]+")) {
            if (!p.trim().isEmpty()) {
                out.add(p.trim());
            }
        }
        return out.isEmpty() ? List.of(s) : out;
    }

    private static String clause(String s) {
        return clauses(s).get(0);
    }

    static String cut(String s, int max) {
        return s.length() <= max ? s : s.substring(0, max);
    }
}
