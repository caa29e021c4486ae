/**
 * Stand-in for the app's own servers (app.service.example, admin.adserver.example, admin.service.example,
 * api.example, app.payserver.example) and the Taobao goods API (eco.taobao.com router/rest), which cannot be
 * reached here. The app is pointed at it by the system property imgeditor.server (see RetrofitUtil).
 * Accounts, sign-in, ads and billing are plain stand-ins: state is kept in memory and nothing is ever paid.
 * Data beside it: data.json (ad slots, prices, sign-in rule, texts, sticker classes), goods.json, and
 * picture_0..5.png, the plain-colour pictures of stickers and goods.
 * Start: java com.norretia.imgeditor.server.StubServer [port]   (port 8080 by default)
 */
package com.norretia.imgeditor.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.IntStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * All requests run through one synchronized handler on a local HttpServer, so the in-memory users,
 * sign-ins, impressions, uploads and reviews need no further locking, and they last only as long
 * as the process. Query and form-body parameters are merged, with body values overriding query
 * values of the same name. Paths under img/ return stored uploads or rotating plain-colour
 * pictures. Pay and agreement pages return HTML. Other known paths answer JSON, with status 0 or 1
 * plus a message, or TOP-style error objects for router/rest. Unknown paths get 404.
 */
public class StubServer {

  private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
  private final JsonObject data = read("data.json").getAsJsonObject();
  private final JsonArray goods = read("goods.json").getAsJsonArray();
  private final byte[][] pictures = IntStream.range(0, 6)
      .mapToObj(i -> bytes(StubServer.class.getResourceAsStream("picture_" + i + ".png"))).toArray(byte[][]::new);
  private final int qdnum = data.getAsJsonObject("qiandao").get("qdnum").getAsInt();
  /** 两次签到的最短间隔（秒），测试可改 */
  public volatile long signInterval = data.getAsJsonObject("qiandao").get("interval").getAsLong();

  private final Map<String, Map<String, String>> users = new LinkedHashMap<>();
  private final Map<String, List<Long>> signs = new HashMap<>();
  private final Map<Integer, Integer> impressions = new HashMap<>();
  private final List<Map<String, String>> feedback = new ArrayList<>();
  private final List<Map<String, String>> reviews = new ArrayList<>();
  private final Map<String, byte[]> files = new HashMap<>();
  private int nextUid = 10000;
  private HttpServer server;

  public static void main(String[] args) throws IOException {
    System.out.println("StubServer: " + new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
  }

  /** 在本机端口 port 启动（0 = 任一空闲端口），返回服务地址，如 http://127.0.0.1:8080/ */
  public String start(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/", this::handle);
    server.start();
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  public void stop() {
    server.stop(0);
  }

  // ---- 测试用

  public synchronized int impressions(int oid) {
    return impressions.getOrDefault(oid, 0);
  }

  public synchronized List<Map<String, String>> feedback() {
    return new ArrayList<>(feedback);
  }

  public synchronized List<Map<String, String>> reviews() {
    return new ArrayList<>(reviews);
  }

  public synchronized Map<String, String> user(String uid) {
    return users.containsKey(uid) ? new HashMap<>(users.get(uid)) : null;
  }

  /** 支付只由测试自己标记：用户 uid 的 guanggao 变为 "1" */
  public synchronized void setPaid(String uid) {
    users.get(uid).put("guanggao", "1");
  }

  // ---- 请求

  private synchronized void handle(HttpExchange ex) throws IOException {
    String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
    Map<String, String> p = form(ex.getRequestURI().getRawQuery());
    p.putAll(form(new String(bytes(ex.getRequestBody()), StandardCharsets.UTF_8)));
    String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
    if (path.startsWith("img/")) {
      byte[] b = path.startsWith("img/picture/") ? picture(path) : files.get(path.substring(4));
      if (b == null) {
        send(ex, 404, "text/plain", new byte[0]);
      } else {
        String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(b));
        send(ex, 200, type == null ? "application/octet-stream" : type, b);
      }
      return;
    }
    if (path.startsWith("api/app/user/pay/")) {
      send(ex, 200, "text/html; charset=utf-8", ("<html><body>" + pay(path, p) + "</body></html>").getBytes(StandardCharsets.UTF_8));
      return;
    }
    if (path.equals("api/app/xieyi") && p.containsKey("page")) {
      JsonObject x = data.getAsJsonObject("xieyi").getAsJsonObject(String.valueOf(p.get("bao")));
      String text = x == null || !x.has(p.get("page")) ? "" : x.get(p.get("page")).getAsString();
      send(ex, x == null ? 404 : 200, "text/html; charset=utf-8", ("<html><body>" + text + "</body></html>").getBytes(StandardCharsets.UTF_8));
      return;
    }
    JsonObject answer = switch (path) {
      case "api/app" -> ad(String.valueOf(ex.getRequestHeaders().getFirst("gid")));
      case "api/app/onclick" -> onclick(Integer.parseInt(p.get("oid")), p.get("zt"));
      case "api/app/user" -> account(p);
      case "api/app/user/shop" -> users.containsKey(p.get("uid")) ? with(result(0, ""), "results", data.get("shop")) : result(1, "用户不存在");
      case "api/app/user/qiandao/list" -> signList(p.get("uid"));
      case "api/app/user/qiandao" -> sign(p.get("uid"));
      case "api/app/user/haoping/img" -> upload(p, base);
      case "api/app/user/haoping" -> review(p);
      case "api/app/tousu" -> feedback(p);
      case "api/app/xieyi" -> xieyi(p.get("bao"), base);
      case "api/app/koutu/tietu/class", "api/app/koutu/tietu/class/info", "api/app/koutu/tietu" -> stickers(path, p.get("classid"), base);
      case "router/rest" -> goods(p, base);
      default -> null;
    };
    if (answer == null) {
      send(ex, 404, "text/plain", new byte[0]);
    } else {
      send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }
  }

  // 广告位配置（请求头 gid = 广告位）
  private JsonObject ad(String gid) {
    JsonObject slot = data.getAsJsonObject("ads").getAsJsonObject(gid);
    return slot == null ? result(1, "广告位不存在") : with(slot.deepCopy(), "status", 0, "msg", "");
  }

  // 广告展示上报（zt 2 = 展示）
  private JsonObject onclick(int oid, String zt) {
    if (data.getAsJsonObject("ads").entrySet().stream().noneMatch(e -> e.getValue().getAsJsonObject().get("oid").getAsInt() == oid)) {
      return result(1, "广告不存在");
    }
    if ("2".equals(zt)) impressions.merge(oid, 1, Integer::sum);
    return with(result(0, ""), "oid", oid, "num", impressions.getOrDefault(oid, 0));
  }

  private JsonObject account(Map<String, String> p) {
    String action = String.valueOf(p.get("action"));
    Map<String, String> u = find("username", p.get("username"));
    switch (action) {
      case "regist":
        if (u != null) return result(1, "用户名已存在");
        return login(register(p));
      case "login":
        if (u == null || !u.get("password").equals(p.get("password"))) return result(1, "用户名或密码错误");
        return login(u);
      case "nologin":
        if (u == null) return login(register(p));
        if (!u.get("password").equals(p.get("password"))) return result(1, "该用户已设置密码，请输入密码登录");
        return login(u);
      case "info":
        u = p.get("uid") != null ? users.get(p.get("uid")) : find("shebei", p.get("shebei"));
        if (u == null) return result(1, "用户不存在");
        JsonObject o = result(0, "");
        u.forEach((k, v) -> { if (!k.equals("password")) o.addProperty(k, v); });
        return o;
      case "updatepass":
        u = users.get(p.get("uid"));
        if (u == null || !u.get("password").equals(p.get("oldpassword"))) return result(1, "原密码错误");
        u.put("password", p.get("password"));
        return result(0, "修改成功");
      case "cancel":
        return users.remove(p.get("uid")) == null ? result(1, "用户不存在") : result(0, "注销成功");
      default:
        return result(1, "不支持的操作：" + action);
    }
  }

  private Map<String, String> register(Map<String, String> p) {
    Map<String, String> u = new LinkedHashMap<>();
    u.put("uid", String.valueOf(++nextUid));
    u.put("username", p.get("username"));
    u.put("password", p.get("password"));
    u.put("shebei", p.get("shebei"));
    u.put("guanggao", "0");
    u.put("haoping", "0");
    u.put("qiandao", "0");
    users.put(u.get("uid"), u);
    return u;
  }

  private JsonObject login(Map<String, String> u) {
    return with(result(0, "登录成功"), "uid", u.get("uid"), "username", u.get("username"));
  }

  // 同一设备有多个账号时取最近注册的
  private Map<String, String> find(String key, String value) {
    return users.values().stream().filter(u -> value != null && value.equals(u.get(key))).reduce((a, b) -> b).orElse(null);
  }

  // 签到：间隔 signInterval 秒一次，满 qdnum 次后用户 qiandao 变为 "1"
  private JsonObject signList(String uid) {
    if (!users.containsKey(uid)) return result(1, "用户不存在");
    List<Long> list = signs.computeIfAbsent(uid, k -> new ArrayList<>());
    long next = list.isEmpty() ? 0 : list.get(list.size() - 1) + signInterval;
    long now = System.currentTimeMillis() / 1000;
    JsonArray results = new JsonArray();
    list.forEach(t -> results.add(with(new JsonObject(), "qdtime", t)));
    return with(result(0, ""), "qdnum", qdnum, "qiandao", list.size() < qdnum && now >= next ? 1 : 0,
        "qdtime", Math.max(next, now), "results", results);
  }

  private JsonObject sign(String uid) {
    JsonObject state = signList(uid);
    if (state.get("status").getAsInt() != 0) return state;
    if (state.get("qiandao").getAsInt() != 1) return result(1, "还未到签到时间");
    List<Long> list = signs.get(uid);
    list.add(System.currentTimeMillis() / 1000);
    if (list.size() >= qdnum) users.get(uid).put("qiandao", "1");
    return with(result(0, "签到成功"), "num", list.size());
  }

  // 评论截图（base64），存下后回答它在本服务上的地址
  private JsonObject upload(Map<String, String> p, String base) {
    if (!users.containsKey(p.get("uid"))) return result(1, "用户不存在");
    byte[] img;
    try {
      img = Base64.getMimeDecoder().decode(String.valueOf(p.get("context")));
    } catch (IllegalArgumentException e) {
      img = new byte[0];
    }
    if (img.length == 0) return result(1, "图片格式错误");
    String name = "haoping/" + p.get("uid") + "_" + (files.size() + 1) + ".jpg";
    files.put(name, img);
    return with(result(0, "上传成功"), "dizhi", base + "img/" + name);
  }

  // 好评记录，审核由人做：haoping 不变
  private JsonObject review(Map<String, String> p) {
    if (!users.containsKey(p.get("uid"))) return result(1, "用户不存在");
    if (p.get("tuji") == null || p.get("tuji").isEmpty()) return result(1, "请上传评论截图");
    reviews.add(p);
    return result(0, "提交成功，等待审核");
  }

  // 支付页：收款不做，永远未支付
  private String pay(String path, Map<String, String> p) {
    JsonObject price = null;
    for (JsonElement e : data.getAsJsonArray("shop")) {
      if (e.getAsJsonObject().get("sid").getAsString().equals(p.get("sid"))) price = e.getAsJsonObject();
    }
    if (price == null) return "商品不存在";
    if (!users.containsKey(p.get("uid"))) return "用户不存在";
    return (path.contains("weixin") ? "微信支付" : "支付宝") + "：" + price.get("name").getAsString() + " ￥"
        + price.get("jiage").getAsString() + "，订单未支付";
  }

  private JsonObject feedback(Map<String, String> p) {
    if (p.get("context") == null || p.get("context").isEmpty()) return result(1, "请填写反馈内容");
    feedback.add(p);
    return with(result(0, "提交成功"), "num", feedback.size());
  }

  private JsonObject xieyi(String bao, String base) {
    JsonObject x = data.getAsJsonObject("xieyi").getAsJsonObject(String.valueOf(bao));
    if (x == null) return result(1, "应用不存在");
    String link = base + "api/app/xieyi/?bao=" + bao + "&page=";
    return with(result(0, ""), "results", with(x.deepCopy(), "yinsilink", link + "yinsicontext", "userlink", link + "usercontext"));
  }

  // 贴纸和商品的图：按图名末尾的序号轮流取一种颜色，四列以内的格子里相邻的图颜色不同
  private byte[] picture(String path) {
    return pictures[Integer.parseInt(path.substring(path.lastIndexOf('_') + 1, path.lastIndexOf('.'))) % pictures.length];
  }

  // 贴纸：class = 分类，class/info = 分类及封面，tietu = 分类 classid 的贴纸
  private JsonObject stickers(String path, String classid, String base) {
    JsonArray results = new JsonArray();
    for (JsonElement e : data.getAsJsonArray("tietu")) {
      JsonObject c = e.getAsJsonObject();
      String id = c.get("classid").getAsString();
      String pic = base + "img/picture/tietu_" + id + "_";
      if (path.endsWith("class")) {
        results.add(with(new JsonObject(), "classid", id, "name", c.get("name")));
      } else if (path.endsWith("info")) {
        results.add(with(c.deepCopy(), "pic", pic + "1.png"));
      } else if (id.equals(classid)) {
        for (int i = 1; i <= c.get("num").getAsInt(); i++) {
          results.add(with(new JsonObject(), "id", id + "_" + i, "classid", id, "pic", pic + i + ".png"));
        }
      }
    }
    if (path.endsWith("tietu") && results.isEmpty()) return result(1, "分类不存在");
    return with(result(0, ""), "results", results);
  }

  // 淘宝客物料搜索 taobao.tbk.dg.material.optional，签名按 TOP 规则校验
  private JsonObject goods(Map<String, String> p, String base) {
    JsonElement secret = data.getAsJsonObject("taobao").get(String.valueOf(p.get("app_key")));
    if (secret == null) return topError(29, "Invalid app Key");
    // Only the material search method is answered here. Any other method gets error 22, whereas
    // the real TOP router serves many methods.
    if (!"taobao.tbk.dg.material.optional".equals(p.get("method"))) return topError(22, "Invalid method");
    if (!sign(p, secret.getAsString()).equals(p.get("sign"))) return topError(25, "Invalid signature");
    List<JsonObject> found = new ArrayList<>();
    for (JsonElement e : goods) {
      JsonObject g = e.getAsJsonObject();
      // Goods come from goods.json and match by a plain substring of the title, with a missing q
      // matching every item, rather than by the live search the real API runs.
      if (g.get("title").getAsString().contains(p.getOrDefault("q", ""))
          && (!"true".equals(p.get("has_coupon")) || g.get("coupon_amount").getAsDouble() > 0)) found.add(g);
    }
    if (p.getOrDefault("sort", "").startsWith("total_sales")) found.sort(Comparator.comparingInt(g -> -g.get("volume").getAsInt()));
    int size = Integer.parseInt(p.getOrDefault("page_size", "20"));
    int from = Math.min((Math.max(Integer.parseInt(p.getOrDefault("page_no", "1")), 1) - 1) * size, found.size());
    JsonArray map = new JsonArray();
    for (JsonObject g : found.subList(from, Math.min(from + size, found.size()))) {
      String id = g.get("item_id").getAsString();
      JsonArray images = new JsonArray();
      // Picture addresses point at this server's plain-colour images rather than product photos.
      // The trailing number is the item's position in the whole result (page offset plus place on
      // the page), so colours keep rotating across pages.
      images.add(base + "img/picture/goods_" + id + "_" + (from + map.size()) + ".png");
      map.add(with(g.deepCopy(), "pict_url", images.get(0), "small_images", with(new JsonObject(), "string", images),
          "item_url", "https://detail.tmall.com/item.htm?id=" + id, "coupon_share_url", "//uland.taobao.com/coupon/edetail?itemId=" + id));
    }
    JsonObject response = with(new JsonObject(), "total_results", found.size(), "result_list", with(new JsonObject(), "map_data", map));
    return with(new JsonObject(), "tbk_dg_material_optional_response", response);
  }

  // TOP 签名：参数按名排序，名值相连；md5 时前后加 secret 再 MD5，hmac 时以 secret 做 HMAC-MD5；大写十六进制
  private static String sign(Map<String, String> p, String secret) {
    StringBuilder s = new StringBuilder();
    new TreeMap<>(p).forEach((k, v) -> { if (!k.equals("sign") && !v.trim().isEmpty()) s.append(k).append(v); });
    try {
      byte[] d;
      if ("hmac".equals(p.get("sign_method"))) {
        Mac mac = Mac.getInstance("HmacMD5");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacMD5"));
        d = mac.doFinal(s.toString().getBytes(StandardCharsets.UTF_8));
      } else {
        d = MessageDigest.getInstance("MD5").digest((secret + s + secret).getBytes(StandardCharsets.UTF_8));
      }
      StringBuilder hex = new StringBuilder();
      for (byte b : d) hex.append(String.format("%02X", b));
      return hex.toString();
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }

  private static JsonObject topError(int code, String msg) {
    return with(new JsonObject(), "error_response", with(new JsonObject(), "code", code, "msg", msg));
  }

  // ---- 工具

  private static JsonObject result(int status, String msg) {
    return with(new JsonObject(), "status", status, "msg", msg);
  }

  // 依次加入 名, 值, 名, 值 ...
  private static JsonObject with(JsonObject o, Object... kv) {
    for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
    return o;
  }

  private static Map<String, String> form(String s) {
    Map<String, String> m = new HashMap<>();
    if (s == null || s.isEmpty()) return m;
    for (String kv : s.split("&")) {
      int i = kv.indexOf('=');
      m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
          i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
    }
    return m;
  }

  private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
    ex.getResponseBody().write(body);
    ex.close();
  }

  private static JsonElement read(String name) {
    return JsonParser.parseReader(new InputStreamReader(StubServer.class.getResourceAsStream(name), StandardCharsets.UTF_8));
  }

  private static byte[] bytes(InputStream in) {
    try (in) {
      return in.readAllBytes();
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }
}
