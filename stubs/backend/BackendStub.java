// The backend stand-in: the courier backend has no published form, so this small HTTP server
// (com.sun.net.httpserver + Moshi) serves every endpoint of api.CourierApi under /api/courier/ and
// the photos under /image/get/, in the wire format of the app's models. It keeps couriers, SMS
// codes (written to its log), sessions, orders (seeded from stubs/backend/seed.json), locations,
// Firebase tokens and photos in memory. Start: main([port [seed file]]) (the port also from
// -Ddeliver.stub.port, default 8080), or start(port) in a test.
package backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class BackendStub {
    static final String API = "/api/courier/";
    /** The courier statuses an order walks through once accepted, in order. */
    static final List<String> STEPS = Arrays.asList("COURIER_ACCEPTED_ORDER", "COURIER_GOING_TO_RESTAURANT",
            "COURIER_TOOK_PRODUCT", "COURIER_GOING_TO_CLIENT", "COURIER_DELIVERED");
    static final long DAY = 86_400_000L;

    static BackendStub current;

    final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    final SecureRandom random = new SecureRandom();
    final List<Map<String, Object>> couriers = new ArrayList<>();
    final List<Map<String, Object>> orders = new ArrayList<>();
    final Map<String, Map<String, Object>> sessions = new LinkedHashMap<>();
    final Map<String, String> codes = new LinkedHashMap<>();
    final Map<String, String> nonces = new LinkedHashMap<>();
    final Map<String, byte[]> images = new LinkedHashMap<>();
    HttpServer server;

    /** Starts a stand-in with fresh state from the seed on the port (0: any free one) and returns the port. */
    public static synchronized int start(int port) throws IOException {
        return start(port, "stubs/backend/seed.json");
    }

    static synchronized int start(int port, String seed) throws IOException {
        stop();
        BackendStub stub = new BackendStub();
        stub.seed(new String(Files.readAllBytes(Paths.get(seed)), StandardCharsets.UTF_8));
        stub.server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        stub.server.createContext("/", stub::serve);
        stub.server.start();
        current = stub;
        return stub.server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (current != null) {
            current.server.stop(0);
            current = null;
        }
    }

    /** A moderator's approval of a registered courier, who can then sign in. */
    public static synchronized void approve(String phone) {
        Map<String, Object> courier = current.courier(phone);
        if (courier != null) {
            courier.put("approved", true);
        }
    }

    /** The last SMS code sent to the phone (as the log shows it), for tests acting as the courier. */
    public static synchronized String code(String phone) {
        return current.codes.get(phone(phone));
    }

    public static void main(String[] args) throws IOException {
        String port = args.length > 0 ? args[0] : System.getProperty("deliver.stub.port", "8080");
        port = String.valueOf(start(Integer.parseInt(port), args.length > 1 ? args[1] : "stubs/backend/seed.json"));
        log("listening: -Ddeliver.api.url=http://localhost:" + port + API
                + " -Ddeliver.image.url=http://localhost:" + port + "/image/get/");
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    @SuppressWarnings("unchecked")
    void seed(String text) throws IOException {
        Map<String, Object> seed = (Map<String, Object>) json.fromJson(text);
        for (Object c : (List<Object>) seed.get("couriers")) {
            Map<String, Object> courier = (Map<String, Object>) c;
            courier.put("approved", true);
            courier.put("locations", new ArrayList<>());
            couriers.add(courier);
        }
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        for (Object o : (List<Object>) seed.get("orders")) {
            Map<String, Object> order = (Map<String, Object>) o;
            Object daysAgo = order.remove("days_ago");
            if (daysAgo != null) {
                // ended at noon that day
                order.put("ended_at", today - ((Number) daysAgo).longValue() * DAY + DAY / 2);
            }
            order.put("courier_status", order.get("courier_id") == null ? "COURIER_MUST_ACCEPT_ORDER" : "COURIER_DELIVERED");
            orders.add(order);
        }
    }

    // ---- HTTP

    /** An answer other than 200: the status and the error body {"error", "message"}. */
    static final class Failure extends Exception {
        final int code;
        final String error;

        Failure(int code, String error, String message) {
            super(message);
            this.code = code;
            this.error = error;
        }
    }

    void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        byte[] body = readAll(exchange.getRequestBody());
        int code = 200;
        byte[] reply;
        String type = "application/json; charset=utf-8";
        try {
            synchronized (BackendStub.class) {
                if (path.startsWith("/image/get/") && method.equals("GET")) {
                    reply = images.get(path.substring("/image/get/".length()));
                    if (reply == null) {
                        throw new Failure(404, "NOT_FOUND", "Фото не найдено");
                    }
                    type = "image/jpeg";
                } else if (path.equals("/stub/approve")) {
                    approve(query(exchange).get("phone"));
                    reply = json.toJson(new LinkedHashMap<>()).getBytes(StandardCharsets.UTF_8);
                } else if (path.startsWith(API)) {
                    Object answer = api(method, path.substring(API.length()), exchange, body);
                    reply = json.toJson(answer).getBytes(StandardCharsets.UTF_8);
                } else {
                    throw new Failure(404, "NOT_FOUND", "Нет такого адреса");
                }
            }
        } catch (Failure f) {
            code = f.code;
            reply = json.toJson(map("error", f.error, "message", f.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException | IOException e) {
            log(e.toString());
            code = 400;
            reply = json.toJson(map("error", "BAD_REQUEST", "message", "Неверный запрос")).getBytes(StandardCharsets.UTF_8);
        }
        log(method + " " + exchange.getRequestURI() + " -> " + code);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    @SuppressWarnings("unchecked")
    Object api(String method, String path, HttpExchange exchange, byte[] body) throws Failure, IOException {
        String route = method + " " + path;
        Map<String, String> query = query(exchange);
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Map<String, Object> in = new LinkedHashMap<>();
        if (contentType.startsWith("application/json") && body.length > 0) {
            in = (Map<String, Object>) json.fromJson(new String(body, StandardCharsets.UTF_8));
        } else if (contentType.startsWith("application/x-www-form-urlencoded")) {
            in.putAll(form(new String(body, StandardCharsets.UTF_8)));
        }
        switch (route) {
            case "POST auth/login": return login(in);
            case "POST auth/register/otp": return registrationCode(in);
            case "POST auth/register": return register(in);
            case "POST auth/otp/send": return resetCode(in);
            case "POST auth/otp/check": return checkCode(in);
            case "POST auth/password/reset": return resetPassword(in);
            default: break;
        }
        String authorization = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
        String token = authorization.startsWith("Bearer ") ? authorization.substring(7) : "";
        Map<String, Object> courier = sessions.get(token);
        if (courier == null) {
            throw new Failure(401, "UNAUTHORIZED", "Сессия истекла, войдите снова");
        }
        switch (route) {
            case "POST auth/logout":
                sessions.remove(token);
                return map();
            case "GET info": return map("payload", info(courier));
            case "GET status": return map("courier_status", status(courier));
            case "PUT active":
                courier.put("active", Boolean.TRUE.equals(in.get("active")));
                return map();
            case "PUT info": return updateInfo(courier, in);
            case "POST image": return upload(courier, contentType, body);
            case "GET balance": return map("payload", balance(courier, query.get("period")));
            case "GET statistics": return map("payload", statistics(courier, query.get("period")));
            case "GET orders/active": return map("payload", groups(courier, true));
            case "GET orders/available": return map("payload", groups(courier, false));
            case "PUT orders/status": return map("payload", wire(changeStatus(courier, (String) in.get("id"), (String) in.get("status"))));
            case "GET orders/history": return map("payload", history(courier, Integer.parseInt(query.get("page")), Integer.parseInt(query.get("size"))));
            case "POST firebase/token":
                courier.put("firebase_token", in.get("token"));
                return map();
            case "POST location":
                ((List<Object>) courier.get("locations")).add(in);
                courier.put("current_address", map("id", "current", "latitude", in.get("latitude"),
                        "longitude", in.get("longitude"), "name", in.get("name")));
                return map();
            default: break;
        }
        if (method.equals("GET") && path.startsWith("orders/")) {
            Map<String, Object> order = order(path.substring("orders/".length()));
            if (order != null && (courier.get("id").equals(order.get("courier_id")) || available(order))) {
                return map("payload", wire(order));
            }
            throw new Failure(404, "NOT_FOUND", "Заказ не найден");
        }
        throw new Failure(404, "NOT_FOUND", "Нет такого адреса");
    }

    // ---- sign-in, registration, password reset

    Object login(Map<String, Object> in) throws Failure {
        Map<String, Object> courier = courier((String) in.get("phone"));
        if (courier == null || !courier.get("password").equals(in.get("password"))) {
            throw new Failure(400, "WRONG_CREDENTIALS", "Неверный номер телефона или пароль");
        }
        return session(courier);
    }

    Object session(Map<String, Object> courier) throws Failure {
        if (!Boolean.TRUE.equals(courier.get("approved"))) {
            throw new Failure(403, "COURIER_ON_MODERATION", "Ваша заявка на модерации");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, courier);
        return map("payload", map("token", token));
    }

    /** Sends an SMS code (to the log) for the phone; 1000-9999, as the app reads it as a number. */
    void sendCode(String phone, String purpose) {
        String code = String.valueOf(1000 + random.nextInt(9000));
        codes.put(phone, code);
        log("SMS to " + phone + " (" + purpose + "): code " + code);
    }

    Object registrationCode(Map<String, Object> in) throws Failure {
        String phone = phone((String) in.get("phone"));
        if (courier(phone) != null) {
            throw new Failure(409, "PHONE_TAKEN", "Этот номер уже зарегистрирован");
        }
        sendCode(phone, "registration");
        return map("status_message", "Код отправлен на " + phone);
    }

    /** The registration form; fid carries the SMS code the courier entered. */
    Object register(Map<String, Object> in) throws Failure {
        String phone = phone((String) in.get("phone"));
        if (courier(phone) != null) {
            throw new Failure(409, "PHONE_TAKEN", "Этот номер уже зарегистрирован");
        }
        if (!String.valueOf(in.get("fid")).equals(codes.get(phone))) {
            throw new Failure(400, "WRONG_CODE", "Неверный код");
        }
        codes.remove(phone);
        Map<String, Object> courier = map("id", String.valueOf(couriers.size() + 1), "phone", phone,
                "password", in.get("password"), "name", in.get("first_name"), "surname", in.get("last_name"), "patronymic", in.get("patronymic"),
                "email", in.get("email"), "date_of_birth", in.get("birth_date"), "active", false, "approved", false,
                "address", map("id", "a" + phone, "latitude", "38.5598", "longitude", "68.7870", "name", "Душанбе"));
        courier.put("locations", new ArrayList<>());
        couriers.add(courier);
        log("courier " + phone + " registered, waits for moderation: POST /stub/approve?phone=" + phone);
        return map("status_message", "Заявка принята и ждёт модерации");
    }

    Object resetCode(Map<String, Object> in) throws Failure {
        Map<String, Object> courier = courier((String) in.get("phone"));
        if (courier == null) {
            throw new Failure(404, "NOT_FOUND", "Курьер с таким номером не найден");
        }
        sendCode((String) courier.get("phone"), "password reset");
        return map();
    }

    Object checkCode(Map<String, Object> in) throws Failure {
        String phone = phone((String) in.get("phone"));
        if (!codes.containsKey(phone) || !codes.get(phone).equals(in.get("otp"))) {
            throw new Failure(400, "WRONG_CODE", "Неверный код");
        }
        codes.remove(phone);
        String nonce = UUID.randomUUID().toString();
        nonces.put(nonce, phone);
        return map("payload", map("nonce", nonce));
    }

    Object resetPassword(Map<String, Object> in) throws Failure {
        Map<String, Object> courier = courier(nonces.get(String.valueOf(in.get("nonce"))));
        if (courier == null) {
            throw new Failure(400, "WRONG_NONCE", "Запросите код ещё раз");
        }
        Object password = in.get("password");
        if (password == null || password.toString().isEmpty() || !password.equals(in.get("confirm_password"))) {
            throw new Failure(400, "PASSWORD_MISMATCH", "Пароли не совпадают");
        }
        nonces.values().remove(courier.get("phone"));
        courier.put("password", password);
        return session(courier);
    }

    // ---- profile

    Map<String, Object> info(Map<String, Object> courier) {
        Object current = courier.containsKey("current_address") ? courier.get("current_address") : courier.get("address");
        return map("id", courier.get("id"), "active", courier.get("active"), "name", courier.get("name"),
                "surname", courier.get("surname"), "patronymic", courier.get("patronymic"),
                "phone_number", courier.get("phone"), "status", status(courier), "address", courier.get("address"),
                "current_address", current, "date_of_birth", courier.get("date_of_birth"),
                "image", courier.get("image") == null ? null : map("name", courier.get("image")));
    }

    Object updateInfo(Map<String, Object> courier, Map<String, Object> in) throws Failure {
        if (in.get("phone") != null) {
            String phone = phone((String) in.get("phone"));
            Map<String, Object> owner = courier(phone);
            if (owner != null && owner != courier) {
                throw new Failure(409, "PHONE_TAKEN", "Этот номер уже зарегистрирован");
            }
            courier.put("phone", phone);
        }
        putIfGiven(courier, "name", in.get("first_name"));
        putIfGiven(courier, "surname", in.get("last_name"));
        putIfGiven(courier, "patronymic", in.get("patronymic"));
        putIfGiven(courier, "date_of_birth", in.get("birth_date"));
        putIfGiven(courier, "password", in.get("password"));
        return map("payload", info(courier));
    }

    /** The photo is the first part of the multipart body. */
    Object upload(Map<String, Object> courier, String contentType, byte[] body) throws Failure {
        int at = contentType.indexOf("boundary=");
        if (at < 0) {
            throw new Failure(400, "BAD_REQUEST", "Нет фото");
        }
        byte[] boundary = ("--" + contentType.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), indexOf(body, boundary, 0)) + 4;
        int end = indexOf(body, ("\r\n" + new String(boundary, StandardCharsets.ISO_8859_1)).getBytes(StandardCharsets.ISO_8859_1), start);
        if (start < 4 || end < 0) {
            throw new Failure(400, "BAD_REQUEST", "Нет фото");
        }
        String name = courier.get("id") + "-" + (images.size() + 1) + ".jpg";
        images.put(name, Arrays.copyOfRange(body, start, end));
        courier.put("image", name);
        return map();
    }

    // ---- orders and their statuses

    boolean available(Map<String, Object> order) {
        return "ORDER_WAITING_FOR_COURIER_TO_ACCEPT".equals(order.get("status")) && order.get("courier_id") == null;
    }

    List<Map<String, Object>> current(Map<String, Object> courier) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> order : orders) {
            if (courier.get("id").equals(order.get("courier_id")) && "ORDER_WITH_COURIER".equals(order.get("status"))) {
                list.add(order);
            }
        }
        return list;
    }

    /**
     * With orders on the way: COURIER_MUST_ACCEPT_ORDER while another order of their groups still
     * waits for a courier, else the furthest step among them. Otherwise COURIER_MUST_ACCEPT_ORDER
     * while an active courier has orders to accept, COURIER_DELIVERED after a delivery, else
     * COURIER_AVAILABLE.
     */
    String status(Map<String, Object> courier) {
        int step = -1;
        for (Map<String, Object> order : current(courier)) {
            step = Math.max(step, STEPS.indexOf((String) order.get("courier_status")));
            if (orders.stream().anyMatch(other -> available(other) && other.get("parent_id").equals(order.get("parent_id")))) {
                return "COURIER_MUST_ACCEPT_ORDER";
            }
        }
        if (step >= 0) {
            return STEPS.get(step);
        }
        if (Boolean.TRUE.equals(courier.get("active")) && orders.stream().anyMatch(this::available)) {
            return "COURIER_MUST_ACCEPT_ORDER";
        }
        return Boolean.TRUE.equals(courier.get("delivered")) ? "COURIER_DELIVERED" : "COURIER_AVAILABLE";
    }

    /** The courier's orders on the way (or, for mine false, the orders to accept), by parent order. */
    List<Object> groups(Map<String, Object> courier, boolean mine) {
        Map<Object, List<Object>> byParent = new LinkedHashMap<>();
        List<Map<String, Object>> list = mine ? current(courier) : new ArrayList<>();
        if (!mine && Boolean.TRUE.equals(courier.get("active"))) {
            orders.stream().filter(this::available).forEach(list::add);
        }
        for (Map<String, Object> order : list) {
            byParent.computeIfAbsent(order.get("parent_id"), k -> new ArrayList<>()).add(wire(order));
        }
        List<Object> groups = new ArrayList<>();
        byParent.forEach((id, group) -> groups.add(map("id", id, "orders", group)));
        return groups;
    }

    /**
     * COURIER_ACCEPTED_ORDER takes a waiting order (an active courier whose other orders are not
     * yet on the way); each later status must be the next step of that order.
     */
    Map<String, Object> changeStatus(Map<String, Object> courier, String id, String status) throws Failure {
        Map<String, Object> order = order(id);
        if (order == null) {
            throw new Failure(404, "NOT_FOUND", "Заказ не найден");
        }
        if ("COURIER_ACCEPTED_ORDER".equals(status)) {
            if (!available(order)) {
                throw new Failure(409, "ORDER_TAKEN", "Заказ уже принят");
            }
            if (!Boolean.TRUE.equals(courier.get("active"))) {
                throw new Failure(409, "COURIER_INACTIVE", "Включите статус «Активен»");
            }
            for (Map<String, Object> other : current(courier)) {
                if (!"COURIER_ACCEPTED_ORDER".equals(other.get("courier_status"))) {
                    throw new Failure(409, "COURIER_BUSY", "Сначала доставьте текущий заказ");
                }
            }
            order.put("courier_id", courier.get("id"));
            order.put("status", "ORDER_WITH_COURIER");
            order.put("courier_status", status);
            courier.put("delivered", false);
            return order;
        }
        int step = STEPS.indexOf(status);
        if (!courier.get("id").equals(order.get("courier_id")) || !"ORDER_WITH_COURIER".equals(order.get("status"))
                || step < 1 || STEPS.indexOf((String) order.get("courier_status")) != step - 1) {
            throw new Failure(400, "WRONG_STATUS", "Неверный статус заказа");
        }
        order.put("courier_status", status);
        if (status.equals("COURIER_DELIVERED")) {
            order.put("status", "ORDER_DELIVERED");
            order.put("ended_at", System.currentTimeMillis());
            courier.put("delivered", true);
        }
        return order;
    }

    List<Object> history(Map<String, Object> courier, int page, int size) {
        List<Map<String, Object>> delivered = ended(courier, "ORDER_DELIVERED", 0);
        delivered.sort((a, b) -> Long.compare(((Number) b.get("ended_at")).longValue(), ((Number) a.get("ended_at")).longValue()));
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(delivered.size(), page * size); i++) {
            Map<String, Object> order = delivered.get(i);
            list.add(map("id", order.get("id"), "amount", order.get("amount"), "delivery_amount", amount(order, "delivery_amount"),
                    "client", order.get("client"), "status", order.get("status"), "created_at", order.get("created_at"),
                    "point", order.get("point"), "client_address", order.get("client_address")));
        }
        return list;
    }

    // ---- balance and statistics, from the orders that ended in a period

    /** Start of TODAY, YESTERDAY, WEEK (7 days), MONTH (30 days) or YEAR (365 days), in ms. */
    static long since(String period) throws Failure {
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        switch (String.valueOf(period)) {
            case "TODAY": return today;
            case "YESTERDAY": return today - DAY;
            case "WEEK": return today - 6 * DAY;
            case "MONTH": return today - 29 * DAY;
            case "YEAR": return today - 364 * DAY;
            default: throw new Failure(400, "WRONG_PERIOD", "Неверный период");
        }
    }

    /** YESTERDAY ends where TODAY starts; the other periods run to now. */
    static long until(String period) throws Failure {
        return "YESTERDAY".equals(period) ? since("TODAY") : Long.MAX_VALUE;
    }

    List<Map<String, Object>> ended(Map<String, Object> courier, String status, long from) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> order : orders) {
            if (courier.get("id").equals(order.get("courier_id")) && status.equals(order.get("status"))
                    && ((Number) order.get("ended_at")).longValue() >= from) {
                list.add(order);
            }
        }
        return list;
    }

    /**
     * The courier collects amount + delivery from the client, keeps the delivery as income and owes
     * the amount.
     */
    Map<String, Object> balance(Map<String, Object> courier, String period) throws Failure {
        double[] total = sums(ended(courier, "ORDER_DELIVERED", 0), 0, Long.MAX_VALUE);
        double[] inPeriod = sums(ended(courier, "ORDER_DELIVERED", since(period)), 0, until(period));
        return map("this_period_debt_amount", inPeriod[0], "this_period_delivered_order_amount", inPeriod[0] + inPeriod[1],
                "this_period_income_amount", inPeriod[1], "total_debt_amount", total[0],
                "total_delivered_order_amount", total[0] + total[1], "total_income_amount", total[1]);
    }

    Map<String, Object> statistics(Map<String, Object> courier, String period) throws Failure {
        long from = since(period);
        long to = until(period);
        int delivered = 0;
        for (Map<String, Object> order : ended(courier, "ORDER_DELIVERED", from)) {
            delivered += ((Number) order.get("ended_at")).longValue() < to ? 1 : 0;
        }
        int canceled = 0;
        for (Map<String, Object> order : ended(courier, "ORDER_CANCELED", from)) {
            canceled += ((Number) order.get("ended_at")).longValue() < to ? 1 : 0;
        }
        return map("count_of_canceled_orders", canceled, "count_of_delivered_orders", delivered,
                "income_amount", sums(ended(courier, "ORDER_DELIVERED", from), 0, to)[1]);
    }

    /** {sum of amounts, sum of delivery amounts} of the orders that ended in [from, to). */
    static double[] sums(List<Map<String, Object>> list, long from, long to) {
        double[] sums = new double[2];
        for (Map<String, Object> order : list) {
            long at = ((Number) order.get("ended_at")).longValue();
            if (at >= from && at < to) {
                sums[0] += amount(order, "amount");
                sums[1] += amount(order, "delivery_amount");
            }
        }
        return sums;
    }

    static double amount(Map<String, Object> order, String key) {
        Object value = order.get(key);
        return value == null ? 0 : ((Number) value).doubleValue();
    }

    // ---- helpers

    /** An order as BaseOrder JSON: without the stand-in's own keys, with courier_status_in_order. */
    static Map<String, Object> wire(Map<String, Object> order) {
        Map<String, Object> out = new LinkedHashMap<>(order);
        out.keySet().removeAll(Arrays.asList("parent_id", "courier_id", "courier_status", "ended_at"));
        out.put("courier_status_in_order", map("courier_status", order.get("courier_status")));
        return out;
    }

    Map<String, Object> order(String id) {
        return orders.stream().filter(o -> o.get("id").equals(id)).findFirst().orElse(null);
    }

    Map<String, Object> courier(String phone) {
        String canonical = phone(phone);
        return couriers.stream().filter(c -> c.get("phone").equals(canonical)).findFirst().orElse(null);
    }

    /** "+992 90 000 00 01", "900000001" and "992900000001" are all +992900000001. */
    static String phone(String phone) {
        String digits = String.valueOf(phone).replaceAll("\\D", "");
        return "+" + (digits.length() == 9 ? "992" + digits : digits);
    }

    static void putIfGiven(Map<String, Object> map, String key, Object value) {
        if (value != null) {
            map.put(key, value);
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> cast(Object value) {
        return (Map<String, Object>) value;
    }

    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    static Map<String, String> query(HttpExchange exchange) {
        String raw = exchange.getRequestURI().getRawQuery();
        Map<String, String> map = new LinkedHashMap<>();
        form(raw == null ? "" : raw).forEach((k, v) -> map.put(k, (String) v));
        return map;
    }

    static Map<String, Object> form(String text) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    static int indexOf(byte[] data, byte[] part, int from) {
        for (int i = Math.max(from, 0); i <= data.length - part.length; i++) {
            int j = 0;
            while (j < part.length && data[i + j] == part[j]) {
                j++;
            }
            if (j == part.length) {
                return i;
            }
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
