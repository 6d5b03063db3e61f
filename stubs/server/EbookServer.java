package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixlenor.myanmarebook.util.MobileEncrypter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * Stands in for the app's REST server: every RestServiceImpl.svc/json/... path that retrofitRest
 * calls, the cover images (images/BookID_mobileweb.png), the book PDFs (ebooks/BookID.pdf) and the
 * dhamma MP3 zip (dhama/DhamaMP3.zip), all computed from the files in stubs/server/data. Columns
 * the app decrypts go out encrypted with the app's MobileEncrypter. Absolute URLs are built from
 * the Host the request came to. Tests call start(0) and point tblSetting row "1" at getBaseUrl();
 * main starts it on 8765, the port the bundled tblSetting row names.
 */
public class EbookServer {

    private static final File DATA = new File("stubs/server/data");
    private static final String API = "/RestServiceImpl.svc/json/";
    private static final int AUTHOR_PAGE_SIZE = 10;
    private static final String ZIP = "DhamaMP3.zip";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final MobileEncrypter encrypter = new MobileEncrypter();
    private final HttpServer http;
    private final List<JsonObject> books;
    private final List<JsonObject> authors;
    private final List<JsonObject> categories;
    private final JsonObject ads;
    private final JsonObject stories;
    private final JsonObject vocabulary;

    private EbookServer(int port) throws IOException {
        books = list(read("books.json").getAsJsonArray());
        authors = list(read("authors.json").getAsJsonArray());
        categories = list(read("categories.json").getAsJsonArray());
        ads = read("ads.json").getAsJsonObject();
        stories = read("stories.json").getAsJsonObject();
        vocabulary = read("vocabulary.json").getAsJsonObject();
        books.sort((a, b) -> (s(b, "UpdateDateTime") + s(b, "BookID")).compareTo(s(a, "UpdateDateTime") + s(a, "BookID")));
        authors.sort((a, b) -> s(a, "AuthorNameByEnglish").compareTo(s(b, "AuthorNameByEnglish")));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /**
     * Starts the server on the loopback address; port 0 takes a free port.
     */
    public static EbookServer start(int port) throws IOException {
        return new EbookServer(port);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /**
     * The value for tblSetting.WCFURL; ImagesPathURL is this plus "images/".
     */
    public String getBaseUrl() {
        return "http://localhost:" + getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        EbookServer server = start(8765);
        System.out.println("Ebook server stand-in on " + server.getBaseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            String host = exchange.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "localhost:" + getPort()) + "/";
            if (path.startsWith(API)) {
                Object answer = api(segments(path.substring(API.length())), base);
                if (answer == null) {
                    send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            File file = file(segments(path.substring(1)));
            if (file != null && file.isFile()) {
                send(exchange, 200, path.endsWith(".pdf") ? "application/pdf" : path.endsWith(".png") ? "image/png" : "application/zip",
                        Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Answers one API call; the last segment (strEncryptString, or the first for the home
     * settings) is passed through and never read. Null means an unknown path.
     */
    private Object api(String[] p, String base) {
        switch (p[0]) {
            case "getJsonEbookInfoList":
                return bookPage(b -> true, p[1], p[2], base);
            case "getJsonEbookInfoListByCategoryID":
                return bookPage(b -> s(b, "CategoryID").equals(p[1]), p[2], p[3], base);
            case "getJsonEbookInfoListByAuthorID":
                return bookPage(b -> s(b, "AuthorID").equals(p[1]), p[2], p[3], base);
            case "getJsonEbookInfoListByBookName":
                return bookPage(b -> s(b, "BookTitleMyanmar").contains(p[1])
                        || lower(s(b, "BookTitleByEnglish")).contains(lower(p[1])), p[2], p[3], base);
            case "getJsonEbookInfoListByBookID":
                return bookPage(b -> s(b, "BookID").equals(p[1]), p[2], p[3], base);
            case "getJsonEbookInfoListByUpdateDateTime":
                return bookPage(b -> s(b, "UpdateDateTime").startsWith(p[1]), p[2], p[3], base);
            case "getJsonEbookInfoListByMigrateBookIDs":
                List<String> ids = Arrays.asList(p[1].split("-"));
                return bookPage(b -> ids.contains(s(b, "BookID")), "0", String.valueOf(books.size()), base);
            case "getJsonAuthorListBySearch_AuthorName":
                return authorPage(a -> lower(s(a, "AuthorNameByEnglish")).contains(lower(p[1]))
                        || s(a, "AuthorNameByMyanmar").contains(p[1]) || s(a, "AuthorNameByMyanmarUnicode").contains(p[1]), p[2]);
            case "getJsonAuthorListBySearch_AuthorID":
                return authorPage(a -> s(a, "AuthorID").equals(p[1]), "0");
            case "getJsonAuthorListBySearch_AuthorSortID":
                return authorPage(a -> p[1].equals("ALL") || s(a, "AuthorSortID").equals(p[1]), p[2]);
            case "getJsonAuthorListBySearch_AuthorSortEnglishAlphabet":
                return authorPage(a -> p[1].equals("ALL") || s(a, "AuthorNameByEnglish").startsWith(p[1].toUpperCase(Locale.ROOT)), p[2]);
            case "getJsonHomeSettingAds2DataCategoryImageCheck_GETMethod":
                return homeSettings(p[2], base);
            case "getStoryBundleData":
                JsonObject story = new JsonObject();
                story.addProperty("Message", "Success");
                story.add("StoryCategoryData", newer(stories, "StoryCategoryData", p[1]));
                story.add("StoryData", encrypt(newer(stories, "StoryData", p[2]), "StoryDetail"));
                return List.of(story);
            case "getVocabularyBundleData":
                JsonObject vocabularyBundle = new JsonObject();
                vocabularyBundle.add("TopicData", encrypt(newer(vocabulary, "TopicData", p[1]), "TopicDescriptionUnicode", "TopicDescriptionZawgyi"));
                vocabularyBundle.add("LessonData", encrypt(newer(vocabulary, "LessonData", p[2]), "LessonDescriptionUnicode", "LessonDescriptionZawgyi"));
                vocabularyBundle.add("VocabularyData", encrypt(newer(vocabulary, "VocabularyData", p[3]), "WordUnicode", "WordZawgyi", "Phonetic"));
                vocabularyBundle.add("VocabularyExampleData", encrypt(newer(vocabulary, "VocabularyExampleData", p[4]), "ExampleUnicode", "ExampleZawgyi"));
                return List.of(vocabularyBundle);
            default:
                return null;
        }
    }

    /**
     * Rows start..start+count-1 of the matching books, newest first; past the end the list is
     * empty, which ends the app's paging.
     */
    private List<JsonObject> bookPage(Predicate<JsonObject> filter, String start, String count, String base) {
        List<JsonObject> page = new ArrayList<>();
        int skip = Integer.parseInt(start);
        int max = Integer.parseInt(count);
        for (JsonObject b : books) {
            if (page.size() < max && filter.test(b) && skip-- <= 0) {
                page.add(book(b, base));
            }
        }
        return page;
    }

    private JsonObject book(JsonObject row, String base) {
        JsonObject author = find(authors, "AuthorID", s(row, "AuthorID"));
        JsonObject category = find(categories, "CategoryID", s(row, "CategoryID"));
        JsonObject b = new JsonObject();
        b.addProperty("BookID", s(row, "BookID"));
        b.addProperty("BookTitleMyanmar", s(row, "BookTitleMyanmar"));
        b.addProperty("BookTitleByEnglish", s(row, "BookTitleByEnglish"));
        b.addProperty("BookTitleByMyanmarUnicode", s(row, "BookTitleByMyanmarUnicode"));
        b.addProperty("AuthorID", s(row, "AuthorID"));
        b.addProperty("AuthorNameByMyanmar", s(author, "AuthorNameByMyanmar"));
        b.addProperty("AuthorNameByMyanmarUnicode", s(author, "AuthorNameByMyanmarUnicode"));
        b.addProperty("AuthorNameEnglish", s(author, "AuthorNameByEnglish"));
        b.addProperty("BookDownloadUrl", base + "ebooks/" + s(row, "BookID") + ".pdf");
        b.addProperty("CategoryID", s(row, "CategoryID"));
        b.addProperty("FullBookCategoryDescription", s(category, "CategoryDescriptionZawgyi"));
        b.addProperty("FullBookCategoryDescriptionEnglish", s(category, "CategoryDescription"));
        b.addProperty("FullBookCategoryDescriptionMyanmar", s(category, "CategoryDescriptionMyanmar"));
        b.addProperty("BookSize", s(row, "BookSize"));
        b.addProperty("NoOfPages", s(row, "NoOfPages"));
        b.addProperty("IsFavourite", "N");
        b.addProperty("IsDownload", "N");
        b.addProperty("ThumbnailImage", "None");
        b.addProperty("BookTitleImage", "None");
        b.addProperty("FileType", "pdf");
        b.addProperty("UpdateDateTime", s(row, "UpdateDateTime"));
        return b;
    }

    /**
     * The next AUTHOR_PAGE_SIZE matching authors whose RowNumber (1-based, over all matches) is
     * greater than lastRow.
     */
    private List<JsonObject> authorPage(Predicate<JsonObject> filter, String lastRow) {
        List<JsonObject> page = new ArrayList<>();
        int after = Integer.parseInt(lastRow);
        int row = 0;
        for (JsonObject a : authors) {
            if (filter.test(a) && ++row > after && page.size() < AUTHOR_PAGE_SIZE) {
                JsonObject author = a.deepCopy();
                String id = s(a, "AuthorID");
                author.addProperty("NoOfBookCount", String.valueOf(books.stream().filter(b -> s(b, "AuthorID").equals(id)).count()));
                author.addProperty("RowNumber", String.valueOf(row));
                page.add(author);
            }
        }
        return page;
    }

    private JsonObject homeSettings(String imageUpdateTime, String base) {
        JsonObject mobileAds = ads.deepCopy();
        mobileAds.addProperty("DhamaMP3Link", encrypter.getEncryptText(base + "dhama/" + ZIP));
        mobileAds.addProperty("DhamaMp3FileSize", encrypter.getEncryptText(size(new File(DATA, ZIP).length())));
        JsonArray list = new JsonArray();
        for (JsonObject c : categories) {
            if (s(c, "UpdateDateTime").compareTo(imageUpdateTime) > 0) {
                String id = s(c, "CategoryID");
                JsonObject category = new JsonObject();
                category.addProperty("CategoryID", id);
                category.addProperty("CategoryDescription", s(c, "CategoryDescription"));
                category.addProperty("CategoryDescriptionMyanmar", s(c, "CategoryDescriptionZawgyi"));
                category.addProperty("UpdateDateTime", s(c, "UpdateDateTime"));
                category.addProperty("NoOfFiles", String.valueOf(books.stream().filter(b -> s(b, "CategoryID").equals(id)).count()));
                category.addProperty("CategoryImage", image(s(c, "CategoryImage")));
                category.addProperty("CategoryTitleImage", image(s(c, "CategoryTitleImage")));
                category.addProperty("SortOrder", s(c, "SortOrder"));
                list.add(category);
            }
        }
        JsonObject settings = new JsonObject();
        settings.add("MobileAdsDataVersion2", mobileAds);
        settings.add("CategoryDataList", list);
        return settings;
    }

    /**
     * Rows of the named table with UpdateDateTime after the given time; "ALL" gives every row.
     */
    private JsonArray newer(JsonObject tables, String table, String after) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : tables.getAsJsonArray(table)) {
            if (after.equals("ALL") || s(row.getAsJsonObject(), "UpdateDateTime").compareTo(after) > 0) {
                rows.add(row.deepCopy());
            }
        }
        return rows;
    }

    private JsonArray encrypt(JsonArray rows, String... columns) {
        for (JsonElement row : rows) {
            for (String column : columns) {
                row.getAsJsonObject().addProperty(column, encrypter.getEncryptText(s(row.getAsJsonObject(), column)));
            }
        }
        return rows;
    }

    /**
     * images/BookID_mobileweb.png (the cover of the book's category), ebooks/BookID.pdf (the book's
     * file, none when its Pdf is empty) and dhama/DhamaMP3.zip; null for anything else.
     */
    private File file(String[] p) {
        if (p.length != 2) {
            return null;
        }
        if (p[0].equals("dhama") && p[1].equals(ZIP)) {
            return new File(DATA, ZIP);
        }
        if (p[0].equals("images") && p[1].endsWith("_mobileweb.png")) {
            JsonObject book = find(books, "BookID", p[1].substring(0, p[1].length() - "_mobileweb.png".length()));
            return book == null ? null : new File(DATA, "images/" + s(find(categories, "CategoryID", s(book, "CategoryID")), "CoverImage"));
        }
        if (p[0].equals("ebooks") && p[1].endsWith(".pdf")) {
            JsonObject book = find(books, "BookID", p[1].substring(0, p[1].length() - ".pdf".length()));
            return book == null || s(book, "Pdf").isEmpty() ? null : new File(DATA, "ebooks/" + s(book, "Pdf"));
        }
        return null;
    }

    private String image(String name) {
        File file = new File(DATA, "images/" + name);
        try {
            return file.isFile() ? Base64.getEncoder().encodeToString(Files.readAllBytes(file.toPath())) : "None";
        } catch (IOException e) {
            return "None";
        }
    }

    /**
     * The size text as the app's humanReadableByteCount(bytes, true) writes it, e.g. "6.5 kB".
     */
    private static String size(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        int exp = (int) (Math.log(bytes) / Math.log(1024));
        return String.format(Locale.ROOT, "%.1f %sB", bytes / Math.pow(1024, exp), "kMGTPE".charAt(exp - 1));
    }

    private static String[] segments(String rawPath) {
        String[] p = rawPath.split("/", -1);
        for (int i = 0; i < p.length; i++) {
            p[i] = URLDecoder.decode(p[i].replace("+", "%2B"), StandardCharsets.UTF_8);
        }
        return p;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonElement read(String name) throws IOException {
        try (Reader reader = Files.newBufferedReader(new File(DATA, name).toPath(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    private static List<JsonObject> list(JsonArray array) {
        List<JsonObject> rows = new ArrayList<>();
        array.forEach(e -> rows.add(e.getAsJsonObject()));
        return rows;
    }

    private static JsonObject find(List<JsonObject> rows, String key, String value) {
        return rows.stream().filter(r -> s(r, key).equals(value)).findFirst().orElse(null);
    }

    private static String s(JsonObject row, String key) {
        return row == null || !row.has(key) ? "" : row.get(key).getAsString();
    }

    private static String lower(String text) {
        return text.toLowerCase(Locale.ROOT);
    }
}
