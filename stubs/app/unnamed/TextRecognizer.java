/*
 * Stand-in for ML Kit's text recognizer (Chinese and Latin script), which runs only on a phone:
 * Debian's tesseract (packages tesseract-ocr, tesseract-ocr-chi-sim) reads the image here.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class TextRecognizer {
    /** The text in the image at imagePath. */
    public static String recognize(String imagePath) throws IOException, InterruptedException {
        Process process = new ProcessBuilder("tesseract", imagePath, "stdout", "-l", "chi_sim+eng")
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        String text = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IOException("tesseract can't read " + imagePath);
        }
        return text.strip();
    }
}
