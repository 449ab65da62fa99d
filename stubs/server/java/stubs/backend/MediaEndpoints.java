// Stands in for the app's cdn and assets hosts: the signed CloudFront-style cookie, and the images
// (PNG) and audio (WAV sine tones) of the catalog, which this server makes itself.
package stubs.backend;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.Base64;
import java.util.Map;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

final class MediaEndpoints {
    static final long COOKIE_SECONDS = 3600;
    static final int SAMPLE_RATE = 22050;

    private final Store store;
    private final byte[] secret;

    MediaEndpoints(Store store) {
        this.store = store;
        this.secret = store.token().getBytes(StandardCharsets.UTF_8);
    }

    void register(BackendServer server) {
        server.post("/cdn/cookie", true, this::cookie);
        server.on("GET /assets/*", false, this::asset);
    }

    private Object cookie(BackendServer.Call call) throws Exception {
        long expires = Instant.now().getEpochSecond() + COOKIE_SECONDS;
        String policy = Base64.getUrlEncoder().withoutPadding().encodeToString(
                ("user=" + call.user.id + "&expires=" + expires).getBytes(StandardCharsets.UTF_8));
        String text = "CloudFront-Policy=" + policy + "\nCloudFront-Signature=" + sign(policy)
                + "\nCloudFront-Key-Pair-Id=STANDIN";
        return BackendServer.result(Map.of("cookies-text", text));
    }

    private Object asset(BackendServer.Call call) throws Exception {
        String name = call.path.substring("/assets/".length());
        Boolean paragraphAudio = store.fileIsParagraphAudio(name);
        if (paragraphAudio == null) throw new BackendServer.Refused(404, "no such file");
        if (paragraphAudio && !cookieValid(call.exchange.getRequestHeaders().getFirst("Cookie"))) {
            throw new BackendServer.Refused(403, "missing or expired CloudFront cookie");
        }
        if (name.endsWith(".wav")) return new BackendServer.Reply(200, "audio/wav", tone(name));
        return new BackendServer.Reply(200, "image/png", image(name));
    }

    /** True when the cookie holds a policy this server signed that has not expired. */
    private boolean cookieValid(String header) throws Exception {
        if (header == null) return false;
        String policy = null;
        String signature = null;
        for (String part : header.split(";")) {
            String p = part.trim();
            if (p.startsWith("CloudFront-Policy=")) policy = p.substring("CloudFront-Policy=".length());
            if (p.startsWith("CloudFront-Signature=")) signature = p.substring("CloudFront-Signature=".length());
        }
        if (policy == null || signature == null || !MessageDigest.isEqual(
                sign(policy).getBytes(StandardCharsets.UTF_8), signature.getBytes(StandardCharsets.UTF_8))) {
            return false;
        }
        // Unlike CloudFront, which also checks the resource and other conditions in the policy,
        // this checks only the expiry time.
        String decoded = new String(Base64.getUrlDecoder().decode(policy), StandardCharsets.UTF_8);
        long expires = Long.parseLong(decoded.substring(decoded.indexOf("&expires=") + "&expires=".length()));
        return expires > Instant.now().getEpochSecond();
    }

    /**
     * CloudFront checks an RSA signature over a JSON policy; this signs the plain user-and-expiry
     * text with HMAC-SHA256, keyed by a random store token, so only this server can check the
     * cookies it gave.
     */
    private String sign(String policy) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret, "HmacSHA256"));
        return Base64.getUrlEncoder().withoutPadding()
                .encodeToString(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8)));
    }

    /** A mono 16-bit PCM WAV sine tone; each file has its own pitch. Metadata and paragraphs last as the catalog says. */
    static byte[] tone(String name) {
        int seconds = name.endsWith("-meta.wav") ? Store.METADATA_SECONDS : Store.PARAGRAPH_SECONDS;
        return tone(seconds, 220 + Math.floorMod(name.hashCode(), 440), SAMPLE_RATE);
    }

    static byte[] tone(int seconds, double frequency, int sampleRate) {
        int samples = sampleRate * seconds;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(sampleRate).putInt(sampleRate * 2)
                .putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            wav.putShort((short) (Math.sin(2 * Math.PI * frequency * i / sampleRate) * 8000));
        }
        return wav.array();
    }

    /** A small PNG in a colour of its own. */
    static byte[] image(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = new Color(name.hashCode() & 0xFFFFFF).getRGB();
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
