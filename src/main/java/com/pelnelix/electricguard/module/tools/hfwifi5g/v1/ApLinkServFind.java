/*
 * Sends an encrypted query over HTTP and decrypts the reply. packHttpGetReq fills a MAC, ServKey
 * and Time template and encrypts it. httpGet URL-encodes that text into the "aplink" parameter of
 * a GET request and decrypts the response body. Both directions go through AESCrypt with Base64
 * text on the wire, so they use AESCrypt's current key rather than the aesKey constant declared
 * here. Any failure along the way ends as null.
 */
package com.pelnelix.electricguard.module.tools.hfwifi5g.v1;

import android.util.Base64;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

public class ApLinkServFind
{
    public static final String aesKey =  "PLACEHOLDER_KEY!";
    private static final String paraKey = "aplink";
    public  static final String strUrl = System.getProperty("electricguard.wifimodule") != null ? "http://" + System.getProperty("electricguard.wifimodule") : "http://192.168.0.29:5001";

    public  static String httpGet(String urlPara)
    {
        String result = null;
        try {
            // URL-encoding matters because the Base64 text can hold '+', '/', '=' and line breaks,
            // which would otherwise corrupt the query string.
            urlPara = strUrl + "?" + paraKey + "=" + URLEncoder.encode(urlPara, "utf-8");
            Log.i("httpGet", "urlPara=" + urlPara);

            URL url = new URL(urlPara);
            URLConnection connection = url.openConnection();
            connection.setRequestProperty("accept", "text/plain;charset=utf-8");
            connection.setRequestProperty("user-agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1;SV1)");
            connection.connect();

            BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), "utf-8"));

            String line = null;
            StringBuffer strBuffer = new StringBuffer();
            // Lines are joined without their line breaks, so a multi-line Base64 reply becomes one
            // string before decoding.
            while((line = in.readLine()) != null){
                strBuffer.append(line);
            }
            in.close();
            result = strBuffer.toString();
            // An empty body counts as failure and gives null, as does any body that fails to
            // decrypt.
            if (result != null && (!result.equals(""))) {
                result = decrypt(result);
            }
            else {
                result = null;
            }
        } catch (MalformedURLException e) {
            result = null;
            e.printStackTrace();
        } catch (IOException e) {
            result = null;
            e.printStackTrace();
        }
        return result;
    }

    public static String packHttpGetReq(String mac, String servKey, String time)
    {
        if (mac != null && servKey != null && time != null)
        {
            String para = "MAC=%MAC%&ServKey=%ServKey%&Time=%Time%";
            // For example, mac "A", servKey "B" and time "C" give "MAC=A&ServKey=B&Time=C" before
            // encryption.
            para = para.replace("%MAC%", mac).replace("%ServKey%", servKey).replace("%Time%", time);
            return encrypt(para);
        }
        return null;
    }

    public static String encrypt(String data) {
        byte[] dataBytes = data.getBytes();

        if (dataBytes == null)
            return null;

        byte[] hfEncryped = AESCrypt.HFEncrypt(dataBytes);

        if (hfEncryped == null)
            return null;

        // Flag 0 is Base64.DEFAULT, which also breaks long output into lines.
        return Base64.encodeToString(hfEncryped, 0);
    }

    public static String decrypt(String data) {
        byte[] b64Decoded;
        try
        {
            // Invalid Base64 throws IllegalArgumentException, which is turned into null here.
            b64Decoded = Base64.decode(data, 0);
        }
        catch (IllegalArgumentException e)
        {
            e.printStackTrace();
            return null;
        }

        if (b64Decoded == null)
            return null;

        byte[] hfDecrypted = AESCrypt.HFDecrypt(b64Decoded);

        if (hfDecrypted == null)
            return null;

        // Strips the zero bytes that AESCrypt.HFEncrypt added before the bytes are read as UTF-8
        // text.
        byte[] paddingUnRemoved = AESCrypt.unPadding(hfDecrypted);
        try
        {
            return new String(paddingUnRemoved, "utf-8");
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        return null;
    }
}
