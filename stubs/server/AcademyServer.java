package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in for the academy server (its login API and its content API), which can't be had here.
 * It answers what LoginService and AcademyService call, from the data in academy.json beside it:
 * it checks users and issues keys, lists categories, basics, contents and index words in pages,
 * serves the daily quiz cards and stores the users' answers and progress in memory. Every media
 * URL it hands out points at one plain placeholder image that it serves itself.
 * <p>
 * Run on its own with {@code main}; tests and the start command call {@link #start()}.
 */
public class AcademyServer {

    /** The port the app's settings (src/main/assets/academy.properties) point at. */
    public static final int PORT = 18089;

    private static HttpServer running;

    private final ObjectMapper mapper = new ObjectMapper();
    private final JsonNode data;
    private final byte[] placeholder;
    /** key -> user name */
    private final Map<String, String> keys = new ConcurrentHashMap<>();
    /** user name -> card id -> choice id, from the data's answers and then the submissions */
    private final Map<String, Map<String, String>> answers = new ConcurrentHashMap<>();
    /** user name -> subcategory id -> done, from the data's done lists and then setprogress */
    private final Map<String, Map<String, Boolean>> progress = new ConcurrentHashMap<>();

    AcademyServer() throws IOException {
        data = mapper.readTree(AcademyServer.class.getResourceAsStream("academy.json"));
        placeholder = read(AcademyServer.class.getResourceAsStream("placeholder.png"));
        for (JsonNode user : data.get("users")) {
            Map<String, Boolean> done = new ConcurrentHashMap<>();
            for (JsonNode id : user.path("done")) done.put(id.asText(), true);
            progress.put(user.get("nickname").asText(), done);
            Map<String, String> given = new ConcurrentHashMap<>();
            Iterator<Map.Entry<String, JsonNode>> cards = user.path("answers").fields();
            while (cards.hasNext()) {
                Map.Entry<String, JsonNode> card = cards.next();
                given.put(card.getKey(), card.getValue().asText());
            }
            answers.put(user.get("nickname").asText(), given);
        }
    }

    /**
     * Starts the server on {@link #PORT} once per process. Robolectric may load this class again
     * in another class loader: the port is taken then, and the running server serves.
     */
    public static synchronized void start() throws IOException {
        if (running != null) return;
        try {
            running = serve(PORT);
        } catch (BindException alreadyServing) {
            running = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        serve(port);
        System.out.println("Academy stand-in server on http://127.0.0.1:" + port);
    }

    static HttpServer serve(int port) throws IOException {
        final AcademyServer academy = new AcademyServer();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/_api/login.php", exchange -> academy.answerJson(exchange, academy.login(form(exchange))));
        server.createContext("/academy/", exchange -> academy.answerJson(exchange, academy.academy(exchange)));
        server.createContext("/media/", exchange -> answer(exchange, "image/png", academy.placeholder));
        server.createContext("/translate", exchange -> answer(exchange, "text/html; charset=utf-8",
                "<html><body><p>Translate (academy stand-in server)</p></body></html>".getBytes(StandardCharsets.UTF_8)));
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "academy-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        return server;
    }

    /* Login */

    ObjectNode login(Map<String, String> form) {
        ObjectNode answer = mapper.createObjectNode();
        JsonNode user = findUser(form.get("nickname"));
        if (user != null && user.get("pw").asText().equals(form.get("pw"))) {
            String key = UUID.randomUUID().toString().replace("-", "");
            keys.put(key, user.get("nickname").asText());
            answer.put("key", key);
            answer.put("language", user.get("language").asText());
        } else {
            answer.put("key", "");
            answer.put("language", "");
        }
        return answer;
    }

    /* Academy: /academy/{key}/?METHOD=... */

    ObjectNode academy(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        String user = path.length > 2 ? keys.get(path[2]) : null;
        Map<String, String> query = query(exchange);
        String method = String.valueOf(query.get("METHOD")).toLowerCase();
        if (user == null) return status(false);
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        switch (method) {
            case "getcategories":
                return withData(categories(user));
            case "getbasics":
                return page(filter("basics", "subcat", query.get("ID")), query, base);
            case "getcontents":
                List<JsonNode> contents = new ArrayList<>();
                for (JsonNode content : filter("contents", "subcat", query.get("ID"))) {
                    if (content.get("level").asText().equals(query.get("LEVEL"))
                            && content.get("op").asText().equals(query.get("OP"))) contents.add(content);
                }
                return page(contents, query, base);
            case "getindex":
                return page(index(query.get("LETTER")), query, base);
            case "getextramile":
                return withData(card(user, todayCard(), false, base));
            case "submitextramile":
                return submit(user, query.get("ID"), query.get("ANSWER"));
            case "yesterdayresult":
                JsonNode card = findCard(query.get("ID"));
                if (card == null || userAnswer(user, card) == null) return status(false);
                return withData(card(user, card, true, base));
            case "setprogress":
                if (findSubcategory(query.get("ID")) == null) return status(false);
                progress.get(user).put(query.get("ID"), !"0".equals(query.get("PROGRESS")));
                return status(true);
            default:
                return status(false);
        }
    }

    /** Each level's categories, each subcategory marked done or not for the user. */
    private ObjectNode categories(String user) {
        ObjectNode levels = mapper.createObjectNode();
        for (String level : new String[]{"beginner", "intermediate", "advanced"}) {
            ArrayNode list = levels.putArray(level);
            for (JsonNode category : data.get("categories")) {
                if (!contains(category.get("levels"), level)) continue;
                ObjectNode copy = category.deepCopy();
                copy.remove("levels");
                for (JsonNode subcategory : copy.get("subcategories")) {
                    Boolean done = progress.get(user).get(subcategory.get("subcat_id").asText());
                    ((ObjectNode) subcategory).put("isdone", Boolean.TRUE.equals(done));
                }
                list.add(copy);
            }
        }
        return levels;
    }

    private List<JsonNode> index(String letter) {
        List<JsonNode> words = new ArrayList<>();
        for (JsonNode word : data.get("index")) {
            if (letter == null || word.get("word_en").asText().toLowerCase().startsWith(letter.toLowerCase())) {
                words.add(word);
            }
        }
        words.sort(Comparator.comparing(word -> word.get("word_en").asText().toLowerCase()));
        return words;
    }

    /**
     * One page of a list: LIMIT items a page (all when absent), PAGE counted from 1. END marks
     * the last page; an empty page has nothing to show and answers status false.
     */
    private ObjectNode page(List<JsonNode> items, Map<String, String> query, String base) {
        int limit = query.containsKey("LIMIT") ? Integer.parseInt(query.get("LIMIT")) : Math.max(items.size(), 1);
        int page = query.containsKey("PAGE") ? Integer.parseInt(query.get("PAGE")) : 1;
        int from = Math.min((page - 1) * limit, items.size());
        int to = Math.min(from + limit, items.size());
        if (from == to) return status(false);
        ObjectNode pageData = mapper.createObjectNode();
        pageData.put("END", to == items.size());
        ArrayNode contents = pageData.putArray("contents");
        for (JsonNode item : items.subList(from, to)) contents.add(withMedia(item, base));
        return withData(pageData);
    }

    /* Quiz */

    /** Today's card is the newest one. */
    private JsonNode todayCard() {
        JsonNode today = null;
        for (JsonNode card : data.get("cards")) {
            if (today == null || card.get("card_id").asInt() > today.get("card_id").asInt()) today = card;
        }
        return today;
    }

    /**
     * A card in the user's language with the user's answer so far; a result also tells the right
     * answer and whether the user's was right.
     */
    private ObjectNode card(String user, JsonNode card, boolean result, String base) {
        String suffix = languageSuffix(findUser(user).get("language").asText());
        ObjectNode answer = mapper.createObjectNode();
        answer.put("card_id", card.get("card_id").asText());
        answer.put("question", card.get("question_" + suffix).asText());
        answer.put("question_en", card.get("question_en").asText());
        answer.put("image", base + card.get("image").asText());
        ArrayNode choices = answer.putArray("choices");
        for (JsonNode choice : card.get("choices")) {
            ObjectNode copy = choice.deepCopy();
            copy.put("choice", choice.get("choice_" + suffix).asText());
            choices.add(copy);
        }
        String userAnswer = userAnswer(user, card);
        if (userAnswer != null) {
            answer.put("user_answer_id", userAnswer);
            answer.put("user_answer", findChoice(card, userAnswer).get("choice_" + suffix).asText());
        }
        if (result) {
            String right = card.get("answer_id").asText();
            answer.put("answer_id", right);
            answer.put("answer", findChoice(card, right).get("choice_" + suffix).asText());
            answer.put("user_correct", right.equals(userAnswer) ? "1" : "0");
        }
        return answer;
    }

    /** Stores the answer when it is one of the card's choices. */
    private ObjectNode submit(String user, String cardId, String choiceId) {
        JsonNode card = findCard(cardId);
        if (card == null || findChoice(card, choiceId) == null) return status(false);
        answers.get(user).put(cardId, choiceId);
        ObjectNode answer = status(true);
        answer.put("data", "stored");
        return answer;
    }

    private String userAnswer(String user, JsonNode card) {
        return answers.get(user).get(card.get("card_id").asText());
    }

    /* Lookups */

    private JsonNode findUser(String nickname) {
        for (JsonNode user : data.get("users")) {
            if (user.get("nickname").asText().equals(nickname)) return user;
        }
        return null;
    }

    private JsonNode findCard(String cardId) {
        for (JsonNode card : data.get("cards")) {
            if (card.get("card_id").asText().equals(cardId)) return card;
        }
        return null;
    }

    private static JsonNode findChoice(JsonNode card, String choiceId) {
        for (JsonNode choice : card.get("choices")) {
            if (choice.get("choice_id").asText().equals(choiceId)) return choice;
        }
        return null;
    }

    private JsonNode findSubcategory(String id) {
        for (JsonNode category : data.get("categories")) {
            for (JsonNode subcategory : category.get("subcategories")) {
                if (subcategory.get("subcat_id").asText().equals(id)) return subcategory;
            }
        }
        return null;
    }

    private List<JsonNode> filter(String list, String field, String value) {
        List<JsonNode> found = new ArrayList<>();
        for (JsonNode item : data.get(list)) {
            if (item.get(field).asText().equals(value)) found.add(item);
        }
        return found;
    }

    private static boolean contains(JsonNode array, String value) {
        for (JsonNode item : array) {
            if (item.asText().equals(value)) return true;
        }
        return false;
    }

    /** The column of a user's language: the two Chinese scripts and Japanese. */
    private static String languageSuffix(String language) {
        switch (language) {
            case "big5":
            case "big5hk":
                return "zh";
            case "jp":
                return "jp";
            default:
                return "cn";
        }
    }

    /** Media paths in the data become URLs on this server; the fields that file an item go. */
    private JsonNode withMedia(JsonNode item, String base) {
        ObjectNode copy = item.deepCopy();
        copy.remove("subcat");
        copy.remove("level");
        copy.remove("op");
        for (String field : new String[]{"word_video", "sentence_video"}) {
            if (copy.has(field)) copy.put(field, base + copy.get(field).asText());
        }
        return copy;
    }

    /* HTTP */

    private ObjectNode status(boolean status) {
        ObjectNode answer = mapper.createObjectNode();
        answer.put("status", status);
        return answer;
    }

    private ObjectNode withData(JsonNode answerData) {
        ObjectNode answer = status(true);
        answer.set("data", answerData);
        return answer;
    }

    private void answerJson(HttpExchange exchange, JsonNode answer) throws IOException {
        answer(exchange, "application/json; charset=utf-8", mapper.writeValueAsBytes(answer));
    }

    private static void answer(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(HttpExchange exchange) throws IOException {
        return decode(exchange.getRequestURI().getRawQuery());
    }

    /** The fields of a form posted in the request's body, where the login's password travels. */
    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        return decode(new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8));
    }

    private static Map<String, String> decode(String raw) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                query.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"),
                        URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        return query;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
