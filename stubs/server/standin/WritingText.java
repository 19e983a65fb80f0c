/*
 * Stand-in backend: the writing area's text work, not an AI model. An article is built from the
 * prompt's topic and key terms and honours the lines the app appends (字数为N字 / 风格为X / 请使用L);
 * rewrite, polish, continue, expand and abbreviate are plain transformations of the given text,
 * with the strength (1-5) as the share of sentences changed.
 */
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class WritingText {
    private static final Pattern LENGTH = Pattern.compile("字数为(\\d+)字\\n?");
    private static final Pattern TONE = Pattern.compile("风格为(.+?)(?=请使用|字数为|[\\n；;]|$)\\n?");
    private static final Pattern LANGUAGE = Pattern.compile("请使用(.+?)(进行回答)?(?=风格为|字数为|[\\n；;]|$)\\n?");
    private static final String STOP = "的了是在和与及或也就都而并把被让给对从向于着过很我你他她它们这那之其有个不为以要会能将地得吗呢吧啊去来到里写篇请";
    private static final String[][] SYNONYMS = {{"非常", "十分"}, {"很多", "许多"}, {"但是", "然而"}, {"因为", "由于"},
            {"所以", "因此"}, {"觉得", "认为"}, {"马上", "立刻"}, {"喜欢", "喜爱"}, {"帮助", "协助"}, {"美丽", "美好"},
            {"快乐", "愉快"}, {"看到", "看见"}, {"现在", "如今"}, {"经常", "常常"}, {"突然", "忽然"}, {"特别", "格外"},
            {"提高", "提升"}, {"方法", "办法"}, {"希望", "期望"}, {"认真", "仔细"}, {"好像", "仿佛"}, {"大家", "人们"}};

    /** A prompt split into its own text and the option lines. */
    static final class Prompt {
        String body;
        int length;
        String tone = "";
        String language = "";
    }

    private WritingText() {
    }

    static Prompt parse(String text) {
        Prompt p = new Prompt();
        Matcher m = LENGTH.matcher(text);
        if (m.find()) {
            p.length = Integer.parseInt(m.group(1));
        }
        String rest = m.replaceAll("");
        m = TONE.matcher(rest);
        if (m.find()) {
            p.tone = m.group(1).trim();
        }
        rest = m.replaceAll("");
        m = LANGUAGE.matcher(rest);
        if (m.find()) {
            p.language = m.group(1).trim();
        }
        p.body = m.replaceAll("").trim();
        return p;
    }

    static int count(String s) {
        return s.replaceAll("\\s", "").length();
    }

    /** The topic: the prompt's first line without "写一篇关于…" and end punctuation. */
    static String topic(String body) {
        String t = body.split("\n")[0].trim()
                .replaceFirst("^(请|帮我|帮忙)?(写|创作|生成|撰写)(一篇|一份|一段|一首|篇)?(关于)?", "")
                .replaceAll("[。！？!?.，,]+$", "");
        return t.isEmpty() ? body.trim() : t;
    }

    /** Key terms: runs of 2-6 CJK characters between stop characters, most frequent first. */
    static List<String> terms(String text) {
        Map<String, Integer> freq = new LinkedHashMap<>();
        for (String seg : text.split("[^\\u4e00-\\u9fa5]+|[" + STOP + "]")) {
            if (seg.length() >= 2 && seg.length() <= 6) {
                freq.merge(seg, 1, Integer::sum);
            }
        }
        List<String> l = new ArrayList<>(freq.keySet());
        l.sort((a, b) -> freq.get(b) - freq.get(a));
        return l;
    }

    static String reasoning(Prompt p) {
        return "用户希望围绕“" + topic(p.body) + "”写一篇文章" + (p.length > 0 ? "，篇幅约" + p.length + "字" : "")
                + (p.tone.isEmpty() ? "" : "，风格" + p.tone) + (p.language.isEmpty() ? "" : "，使用" + p.language)
                + "。我先点题，再从" + String.join("、", head(terms(topic(p.body)), 3)) + "几个方面展开，最后总结。\n";
    }

    private static List<String> head(List<String> l, int n) {
        return l.isEmpty() ? List.of("主题") : l.subList(0, Math.min(n, l.size()));
    }

    /** aitype 1: an article on the prompt's topic, about the asked length, tone and language. */
    static String article(Prompt p) {
        String topic = topic(p.body);
        String lang = p.language.startsWith("英") || p.language.equalsIgnoreCase("English") ? "en"
                : p.language.startsWith("日") ? "ja" : "zh";
        String[] open, body, close;
        if ("en".equals(lang)) {
            open = new String[]{"\"%s\" is a subject worth a closer look."};
            body = new String[]{"First, %s touches our daily life in many ways.", "Second, to understand %s we should start from real situations.",
                    "Moreover, %s keeps changing, bringing new questions and chances.", "People see %s differently, and that is part of its charm.",
                    "In practice, %s asks for patience and steady effort.", "Looking ahead, %s still leaves much to explore."};
            close = new String[]{"In short, %s deserves our continued attention."};
        } else if ("ja".equals(lang)) {
            open = new String[]{"「%s」はじっくり考える価値のあるテーマです。"};
            body = new String[]{"まず、%sは私たちの日常生活と深く結びついています。", "次に、%sを理解するには実際の場面から考えることが大切です。",
                    "さらに、%sは常に変化し、新しい課題と機会をもたらします。", "%sについては人によって見方が異なり、それも魅力の一つです。",
                    "実践では、%sには根気と継続的な努力が必要です。", "これからも、%sにはまだ多くの可能性が残されています。"};
            close = new String[]{"つまり、%sはこれからも注目し続けるべきテーマです。"};
        } else {
            open = new String[]{tone(p.tone)};
            body = new String[]{"首先，%s与我们的日常生活紧密相连。", "其次，理解%s需要从实际出发，结合具体的情境去观察。",
                    "再者，%s也在不断变化，新的问题和机会同时出现。", "对于%s，不同的人会有不同的看法，这正是它的魅力所在。",
                    "在实践中，%s往往需要耐心和持续的投入。", "回顾过去，%s留下了许多值得总结的经验。", "展望未来，%s还有更多可以探索的空间。"};
            close = new String[]{"总之，%s值得我们持续关注，也值得我们用心去体会。"};
        }
        List<String> subjects = new ArrayList<>(List.of(topic));
        subjects.addAll(terms(topic));
        int target = p.length > 0 ? p.length : 400;
        String title = "en".equals(lang) ? topic : "《" + topic + "》";
        String ending = String.format(close[0], topic);
        StringBuilder sb = new StringBuilder(title).append("\n\n").append(String.format(open[0], topic));
        for (int i = 0; count(sb.toString()) + count(ending) < target; i++) {
            sb.append(i % 3 == 2 ? "\n\n" : "en".equals(lang) ? " " : "")
                    .append(String.format(body[i % body.length], subjects.get(i / body.length % subjects.size())));
        }
        return sb.append("\n\n").append(ending).toString();
    }

    private static String tone(String tone) {
        switch (tone) {
            case "正式":
                return "本文围绕“%s”展开论述。";
            case "活泼":
                return "说起“%s”，是不是一下子就来了兴趣？";
            case "幽默":
                return "如果“%s”会说话，它大概会先清清嗓子，再慢慢讲起自己的故事。";
            case "专业":
                return "从专业角度看，“%s”涉及多个层面的问题。";
            default:
                return tone.isEmpty() ? "“%s”是一个值得认真思考的话题。" : "以" + tone + "的笔调来谈谈“%s”。";
        }
    }

    /** aitypes 2-6 on the text with its option lines removed; strength "1".."5" (3 when absent). */
    static String transform(String aitype, Prompt p, int strength) {
        String text = p.body;
        switch (aitype) {
            case "3":
                return rewrite(text, strength, true);
            case "2":
                return rewrite(polish(text), strength, false);
            case "4":
                return continuation(text, p.length > 0 ? p.length : Math.min(800, Math.max(100, count(text) / 2)));
            case "5":
                return expand(text, p.length > 0 ? p.length : count(text) * 2);
            default:
                return abbreviate(text, p.length > 0 ? p.length : Math.max(1, count(text) / 2));
        }
    }

    private static List<String> sentences(String paragraph) {
        List<String> l = new ArrayList<>();
        Matcher m = Pattern.compile("[^。！？!?；;]+[。！？!?；;]*").matcher(paragraph);
        while (m.find()) {
            if (!m.group().isBlank()) {
                l.add(m.group().trim());
            }
        }
        return l;
    }

    /** Synonyms swapped (and, for a rewrite, clauses turned round) in `strength` of every 5 sentences. */
    private static String rewrite(String text, int strength, boolean reorder) {
        StringBuilder out = new StringBuilder();
        int n = 0;
        for (String para : text.split("\n")) {
            for (String s : sentences(para)) {
                if (n++ % 5 < strength) {
                    String before = s;
                    for (String[] pair : SYNONYMS) {
                        s = s.contains(pair[0]) ? s.replace(pair[0], pair[1]) : reorder ? s.replace(pair[1], pair[0]) : s;
                    }
                    String[] clauses = s.split("，");
                    if (reorder && (s.equals(before) || strength >= 4) && clauses.length == 2) {
                        String end = clauses[1].replaceAll("^.*?([。！？!?；;]*)$", "$1");
                        s = clauses[1].substring(0, clauses[1].length() - end.length()) + "，" + clauses[0] + end;
                    }
                }
                out.append(s);
            }
            out.append("\n");
        }
        return out.toString().trim();
    }

    /** Punctuation made full-width, spaces and doubled marks removed, every paragraph ended. */
    private static String polish(String text) {
        StringBuilder out = new StringBuilder();
        for (String para : text.split("\n")) {
            String s = para.trim().replaceAll("(?<=[\\u4e00-\\u9fa5])\\s+|\\s+(?=[\\u4e00-\\u9fa5])", "")
                    .replace(',', '，').replace('!', '！').replace('?', '？').replace(';', '；').replace(':', '：')
                    .replaceAll("(?<=[\\u4e00-\\u9fa5])\\.", "。").replaceAll("([。！？，；])\\1+", "$1");
            if (!s.isEmpty()) {
                out.append(s.matches(".*[。！？!?…”]$") ? s : s + "。").append("\n");
            }
        }
        return out.toString().trim();
    }

    private static String continuation(String text, int target) {
        List<String> terms = terms(text);
        String[] pool = {"接下来，%s的故事仍在继续。", "围绕%s，新的变化正在悄然发生。", "人们再次谈起%s时，心中多了几分期待。",
                "也正因为%s，后来的一切才显得顺理成章。", "而%s带来的影响，远比最初想象的深远。"};
        StringBuilder sb = new StringBuilder();
        for (int i = 0; count(sb.toString()) < target; i++) {
            sb.append(i > 0 && i % 3 == 0 ? "\n" : "")
                    .append(String.format(pool[i % pool.length], terms.isEmpty() ? "这件事" : terms.get(i % terms.size())));
        }
        return sb.toString();
    }

    private static String expand(String text, int target) {
        StringBuilder out = new StringBuilder();
        String[] pool = {"具体来说，%s并不是孤立的，它与前后的内容相互呼应。", "说到%s，其中的细节更值得细细品味。",
                "这里的%s，让整段内容显得更加具体、生动。"};
        int n = 0;
        for (String para : text.split("\n")) {
            for (String s : sentences(para)) {
                out.append(s);
                List<String> t = terms(s);
                if (count(out.toString()) < target && !t.isEmpty()) {
                    out.append(String.format(pool[n++ % pool.length], t.get(0)));
                }
            }
            out.append("\n");
        }
        return out.toString().trim();
    }

    /** The first sentence and the sentences richest in the text's key terms, in their order. */
    private static String abbreviate(String text, int target) {
        List<String> all = new ArrayList<>();
        for (String para : text.split("\n")) {
            all.addAll(sentences(para));
        }
        if (all.isEmpty()) {
            return text;
        }
        Map<String, Integer> freq = new LinkedHashMap<>();
        List<String> terms = terms(text);
        for (int i = 0; i < terms.size(); i++) {
            freq.put(terms.get(i), terms.size() - i);
        }
        List<Integer> order = new ArrayList<>();
        for (int i = 1; i < all.size(); i++) {
            order.add(i);
        }
        order.sort((a, b) -> score(all.get(b), freq) - score(all.get(a), freq));
        boolean[] keep = new boolean[all.size()];
        keep[0] = true;
        int len = count(all.get(0));
        for (int i : order) {
            if (len + count(all.get(i)) <= target) {
                keep[i] = true;
                len += count(all.get(i));
            }
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < all.size(); i++) {
            sb.append(keep[i] ? all.get(i) : "");
        }
        return sb.toString();
    }

    private static int score(String sentence, Map<String, Integer> freq) {
        int s = 0;
        for (String t : terms(sentence)) {
            s += freq.getOrDefault(t, 0);
        }
        return s;
    }
}
