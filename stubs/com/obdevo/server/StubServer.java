package com.obdevo.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.*;

import java.io.IOException;
import java.net.*;
import java.util.*;

/** Stand-in for the app's server: users, questions and unread flags in memory, on a loopback port. */
public class StubServer {
    public final Map<String, String> passwords = new HashMap<>();
    public final Map<String, int[]> unread = new HashMap<>(); // mobile → {msgStatus, answerStatus}
    public final List<Question> questions = new ArrayList<>();
    private final HttpServer http;

    public static class Question {
        String msg, username, msgTime1 = java.time.LocalDate.now().toString();
        int examType;

        public Question(String msg, String username, int examType) {
            this.msg = msg;
            this.username = username;
            this.examType = examType;
        }
    }

    public StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> p = new HashMap<>();
        String form = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
        for (String pair : (exchange.getRequestURI().getRawQuery() + "&" + form).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                p.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
            }
        }
        String path = exchange.getRequestURI().getPath(), mobile = p.get("mobile"), answer;
        int code = 200;
        if (path.equals("/login") && p.get("password").equals(passwords.get(mobile))) {
            answer = "{\"body\":{\"user\":{\"mobile\":" + new Gson().toJson(mobile) + "}}}";
        } else if (path.equals("/login")) {
            code = 403;
            answer = "手机号或密码错误";
        } else if (path.equals("/getIsShowRed")) {
            int[] flags = unread.getOrDefault(mobile, new int[2]);
            answer = "{\"readNotify\":{\"msgStatus\":" + flags[0] + ",\"answerStatus\":" + flags[1] + "}}";
        } else { // getAllQuestionResult
            List<Question> hits = new ArrayList<>();
            for (Question q : questions) {
                if (p.get("examType").equals("" + q.examType) && q.msg.contains(p.get("search"))) {
                    hits.add(q);
                }
            }
            int size = Integer.parseInt(p.get("pageSize"));
            int from = Math.min(hits.size(), (Integer.parseInt(p.get("pageNum")) - 1) * size);
            answer = "{\"myAnswerList\":" + new Gson().toJson(hits.subList(from, Math.min(hits.size(), from + size))) + "}";
        }
        byte[] body = answer.getBytes("UTF-8");
        exchange.sendResponseHeaders(code, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
