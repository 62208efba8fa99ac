/*
 * Encrypts and decrypts byte arrays with AES-128 in CBC mode under one shared key, and converts
 * between bytes and hex text. Encryption zero-pads the input to a 16-byte multiple because the
 * cipher runs with no padding of its own. Decrypted output therefore keeps those zeros until
 * unPadding strips them. The key sits in a static field that setAESKey replaces for every later
 * call in the process. Every failure, from a wrong key length to a cipher exception, is printed
 * and returned as null rather than thrown.
 */
package com.pelnelix.electricguard.module.tools.hfwifi5g.v1;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESCrypt {
    /**
     * Read on every encrypt and decrypt call; it must be exactly 16 characters or both directions
     * return null.
     */
    private static String aesKey = "PLACEHOLDER_KEY!";

    /**
     * Changes the key for all callers at once, since the field is static; the length is not
     * checked here, so a wrong length only shows up as null from later calls.
     */
    public static void setAESKey(String key){
        aesKey = key;
    }

    /**
     * Returns null for null input or any failure; otherwise the ciphertext is a multiple of 16
     * bytes, e.g. 20 input bytes give 32 bytes out.
     */
    public static byte[] HFEncrypt(byte[] content){
        byte[] inBytes;
        byte[] outBytes;

        if(content == null) {
            return null;
        }

        try {
            inBytes = padding(content, 16);  // support aes-cbc-128
            outBytes = EncryptCBC(inBytes, aesKey);
            return outBytes;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    // zero-pads the content up to a multiple of base bytes
    private static byte[] padding(byte[] contentBytes,int base) {
        int len = contentBytes.length;
        if (len%base == 0) {
            return contentBytes;
        }
        // Rounds up to the next multiple, e.g. len 20 with base 16 gives (20/16 + 1)*16 = 32, so
        // 12 zero bytes follow the content; input already a multiple, including empty input, is
        // returned as is without a copy.
        int paddingLen = (len/base + 1)*base;
        byte[] old_content = contentBytes;
        byte[] byteContentLen = new byte[paddingLen];
        Arrays.fill(byteContentLen, (byte)0);
        System.arraycopy(old_content, 0, byteContentLen, 0, old_content.length);
        return byteContentLen;
    }


    /**
     * The input length must be a multiple of 16 or the result is null; the result still carries
     * the zero padding added on encryption, so callers pass it to unPadding.
     */
    public static byte[] HFDecrypt(byte[] encrypted){
        byte[] outBytes;

        if (encrypted == null) {
            return null;
        }

        try {
            outBytes = DecryptCBC(encrypted, aesKey);
            return outBytes;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    // strips the trailing zero bytes
    public static byte[] unPadding(byte[] contentBytes) {
        if (contentBytes == null) {
            return null;
        }
        // Walks back from the end past every zero byte, e.g. {0x41, 0x00, 0x00} gives {0x41}, and
        // an all-zero array gives an empty one; zero bytes that really ended the content are
        // removed as well.
        int i = contentBytes.length - 1;
        while (i >= 0 && contentBytes[i] == 0) {
            i--;
        }
        int count = i + 1;
        byte[] noPaddingBytes = new byte[count];
        System.arraycopy(contentBytes, 0, noPaddingBytes, 0, count);
        return noPaddingBytes;
    }

    private static byte[] EncryptCBC(byte[] ori_data, String aes_key)
    {
        byte[] enc_byte = null;
        if(aes_key == null){
            System.out.print("Key cann't be null");
            return null;
        }
        if(aes_key.length() != 16){
            System.out.print("Key must be 16-byte");
            return null;
        }

        try {
            // The key bytes double as the initialization vector, so DecryptCBC must build its IV
            // the same way for a round trip to succeed.
            IvParameterSpec _ivParam = new IvParameterSpec(aes_key.getBytes());
            SecretKeySpec key = new SecretKeySpec(aes_key.getBytes() , "AES");
            // NoPadding needs an input length that is a multiple of 16, which HFEncrypt's padding
            // provides; any other length makes doFinal throw and this method return null.
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key,_ivParam);      //设置为加密模式
            enc_byte = cipher.doFinal(ori_data);
            return enc_byte;
        } catch (Exception e) {
            System.out.println(e.toString());
            return null;
        }
    }

    private static byte[] DecryptCBC(byte[] ori_data, String aes_key)
    {
        if (aes_key == null) {
            System.out.print("Key cann't be null");
            return null;
        }
        if (aes_key.length() != 16) {
            System.out.print("Key must be 16-byte");
            return null;
        }

        // Checked before any cipher is built, so a wrong length gets its own message instead of a
        // cipher exception.
        if (ori_data.length%16 != 0) {
            System.out.print ("encrypted string should be multiple of 16-byte");
            return null;
        }

        try {
            byte[] dec_data= null;
            IvParameterSpec _ivParam = new IvParameterSpec(aes_key.getBytes());
            SecretKeySpec key = new SecretKeySpec(aes_key.getBytes() , "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key,_ivParam);      // 解密模式
            try {
                dec_data = cipher.doFinal(ori_data);
            } catch (Exception e) {
                System.out.println(e.toString());
                return null;
            }
            return dec_data;
        } catch (Exception e) {
            System.out.println(e.toString());
            return null;
        }
    }

    /**
     * Writes two uppercase hex digits per byte, e.g. {0x0A, 0xFF} gives "0AFF"; null input returns
     * a fixed message text rather than null.
     */
    public static String byteToHexString (byte[] bytes){
        if(bytes == null) {
            return "byteToHexString::input is null";
        }
        String result = "";
        for(int i = 0; i < bytes.length; i++) {
            // Formatter treats a negative byte as unsigned for X, so -1 prints as FF, not as a
            // signed value.
            result = result + String.format("%02X", bytes[i]);
        }
        return result;
    }

    // an odd-length string is read as if it had a leading '0'
    public static byte[] hexStringToByte(String hex) {
        // Any non-hex character, such as a space or an "x", makes the whole result null.
        if(!_isHexString(hex)){
            return null;
        }
        int len = (hex.length() / 2);
        int s1 = 0;
        byte[] result = null;
        byte tmp = 0;

        // For example, "ABC" gives len 2: result[0] is 0x0A from 'A' alone, then 'B' and 'C' give
        // 0xBC.
        if(len * 2 != hex.length()) {
            len = len + 1;
            result = new byte[len];
            tmp = _hexToByte((byte)0x30,(byte)hex.charAt(s1));
            s1 = s1 + 1;
        }else{
            result = new byte[len];
            tmp = _hexToByte((byte)hex.charAt(s1),(byte)hex.charAt(s1 + 1));
            s1 = s1 + 2;
        }

        result[0] = tmp;

        // s1 already points past the characters used for result[0], so each pass consumes the next
        // pair.
        for(int i = 1;i < len;i++,s1=s1+2){
            tmp = _hexToByte((byte)hex.charAt(s1),(byte)hex.charAt(s1 + 1));
            result[i] = tmp;
        }

        return result;
    }


    /**
     * Combines the high and low nibble, e.g. 'F' and '3' give (15<<4)+3 = 0xF3; an invalid digit
     * yields -1, the same byte as 0xFF, which is why hexStringToByte validates the whole string
     * first.
     */
    private static byte _hexToByte(byte ch1,byte ch2){
        int tmp1 = _h2b(ch1);
        if(tmp1 == -1){
            return -1;
        }
        int tmp2 = _h2b(ch2);
        if(tmp2 == -1){
            return -1;
        }
        return (byte)((tmp1 << 4) + tmp2);
    }

    private static boolean _isHexString(String hex) {
        for (int i = 0; i < hex.length(); i++) {
            if (_h2b((byte)hex.charAt(i)) == -1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Accepts ASCII digits and both letter cases, e.g. 'b' gives 0x62 - 0x61 + 10 = 11; -1 marks
     * anything else.
     */
    private static byte _h2b(byte ch) {
        if(ch >= 0x30 && ch <= 0x39) {
            return (byte)(ch - 0x30);
        }else if(ch >= 0x61 && ch <= 0x66) {
            return (byte)(ch - 0x61 + 0x0a);
        }else if(ch >= 0x41 && ch <= 0x46){
            return (byte)(ch - 0x41 + 0x0a);
        }else{
            return -1;
        }
    }
}
