/*
 * Stand-in backend: plain placeholder images (a solid colour with a line of text), for covers,
 * pages and codes; the product's renderer is not rebuilt. Characters the machine has no font for
 * are left out of the drawn text.
 */
package standin;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

public final class Art {
    public static final int[] COLORS = {0x3A6FF7, 0x22A06B, 0xE8833A, 0x8E44AD, 0xC0392B, 0x16A2B8};

    static {
        System.setProperty("java.awt.headless", "true");
    }

    private Art() {
    }

    public static byte[] png(int w, int h, int rgb, String text) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, w, h);
        g.setColor(Color.WHITE);
        Font font = new Font(Font.SANS_SERIF, Font.BOLD, Math.max(10, h / 8));
        g.setFont(font);
        StringBuilder shown = new StringBuilder();
        text.codePoints().filter(font::canDisplay).forEach(shown::appendCodePoint);
        g.drawString(shown.toString().trim(), w / 12, h / 2);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
