/*
 * Connects to a RabbitMQ broker and turns each message on a per-user alarm queue into a
 * high-priority system notification. setupConnectionFactory must run first: it loads host and port
 * from SPUtils settings, with defaults, into one shared static ConnectionFactory. basicConsume and
 * basicPublish each open their own connection from that factory on a new background thread. The
 * consumer declares a durable queue named from the stored userId, binds it to the alarm exchange
 * and auto-acknowledges deliveries. On an I/O or timeout error it closes the connection, waits the
 * factory's recovery interval and starts again.
 */
package com.pelnelix.electricguard.rabbitmqservice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;
import com.rabbitmq.client.DefaultConsumer;
import com.rabbitmq.client.Envelope;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.module.mywebview.MyWebViewActivity;
import com.pelnelix.electricguard.tools.SPUtils;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

public class RabbitMQUtils {
    private static final String userName = "USERNAME_PLACEHOLDER";
    private static final String passWord = "PASSWORD_PLACEHOLDER";
    private static String virtualHost="admin2";
    /**
     * Shared by every thread started here; it keeps the client's defaults until
     * setupConnectionFactory sets it up.
     */
    private static ConnectionFactory factory = new ConnectionFactory();
    /**
     * 创建连接工厂并且设置相关参数
     */
    public static void setupConnectionFactory() {
        // SPUtils returns the given default when the key is absent. The cast assumes the stored
        // value has the default's type.
        String hostName= (String) SPUtils.get(BaseApplication.getInstance(),"rabbithostname","203.0.113.10");
        int port = (int) SPUtils.get(BaseApplication.getInstance(),"rabbitport",56720);
        factory.setUsername(userName);
        factory.setPassword(passWord);
        factory.setHost(hostName);
        factory.setPort(port);
        factory.setVirtualHost(virtualHost);
    }
    /**
     * 打开连接和通道，未发布消息
     */
    public static void basicPublish() {
        // Network I/O runs on a new thread because Android rejects socket work on the main thread.
        new Thread() {
        @Override
        public void run() {
            super.run();
            try {
                Connection connection = factory.newConnection();
                Channel channel = connection.createChannel();
                byte[] messageBodyBytes = "hello friend!".getBytes();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (TimeoutException e) {
                e.printStackTrace();
            }
        }
    }.start();

    }
    /**
     * 接受消息
     */
    public static void basicConsume() {
        new Thread() {
        @Override
          public void run() {
            // Declared outside the try so the error path can close a connection that opened before
            // the failure.
            Connection connection = null;
            try {
                connection = factory.newConnection();
                Channel channel = connection.createChannel();
                //保证一次只分发给一个消费者使用
                channel.basicQos(1);
                // For a stored userId of 42 this yields queue "queue_alarm_42" and routing key
                // "routing_key_alarm_42".
                String queuename="queue_alarm_"+SPUtils.get(BaseApplication.getInstance(),"userId","");
                String routingKey="routing_key_alarm_"+SPUtils.get(BaseApplication.getInstance(),"userId","");
                String exchangeName="exchange_alarm";
                // The queue is durable, not exclusive and not auto-deleted, so it outlives this
                // connection and can hold alarms until the next consume.
                AMQP.Queue.DeclareOk declareOk = channel.queueDeclare(queuename, true, false, false, null);
                channel.queueBind(declareOk.getQueue(), exchangeName, routingKey);
                // handleDelivery runs on the client's dispatch thread, not on this one.
                DefaultConsumer myConsumer = new DefaultConsumer(channel) {
                    @Override
                    public void handleDelivery(String consumerTag,
                                               Envelope envelope,
                                               AMQP.BasicProperties properties,
                                               byte[] body) throws IOException {
                        super.handleDelivery(consumerTag, envelope, properties, body);
                        // The body is decoded with the platform default charset and used as both
                        // text and id. Type "alarm" means the tap intent below is never attached.
                        notificationtest(new String(body), new String(body), "alarm", "");

                    }
                };
                // 自动确认，持续监听队列
                channel.basicConsume(declareOk.getQueue(), true, myConsumer);
            } catch (IOException e) {
                e.printStackTrace();
                // Same recovery for both failure kinds; it runs on this failing thread.
                retryConsume(connection);
            } catch (TimeoutException e) {
                e.printStackTrace();
                retryConsume(connection);
            }
        }
    }.start();
}
    /**
     * Close errors are ignored because the connection may already be broken. If the sleep is
     * interrupted, the interrupt flag is restored and retrying stops. Otherwise basicConsume
     * starts a fresh thread.
     */
    private static void retryConsume(Connection connection) {
        if (connection != null) {
            try {
                connection.close();
            } catch (Exception ignored) {
            }
        }
        try {
            Thread.sleep(factory.getNetworkRecoveryInterval());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return;
        }
        basicConsume();
    }
    private static void notificationtest(String str,String notificationPushId,String notificationType,String notificationExternalId) {
        NotificationManager notificationManager = (NotificationManager) BaseApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);

        String channelId = "PUSH_CHANNEL_ID";
        String channelName = "PUSH_CHANNEL_NAME";
        // Notification channels exist only from Android 8; creating an existing channel id again
        // does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(BaseApplication.getInstance(), channelId);
        Intent resultIntent = new Intent(BaseApplication.getInstance(), MyWebViewActivity.class);
        resultIntent.putExtra("where","notice");
        resultIntent.putExtra("id",notificationPushId);
        resultIntent.putExtra("type","notice");
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent, so the newest extras replace earlier ones.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(BaseApplication.getInstance(), 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The vibrate pattern is 0 ms delay, 1000 ms on, 1000 ms off, 1000 ms on. From Android 8,
        // the channel's settings take the place of vibrate, lights and priority.
        builder
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("示例用电平台")

                .setContentText(str)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setChannelId(channelId)
               .setVibrate(new long[]{0, 1000, 1000, 1000})
                .setLights(Color.GREEN, 1000, 1000)
                .setPriority(Notification.PRIORITY_HIGH)
                .setSmallIcon(R.drawable.app_log_ic);


        // Only the "notice" type gets a tap action.
        if (TextUtils.equals("notice", notificationType)) {//消息推送
            builder.setContentIntent(resultPendingIntent);
        }
        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        // The id is the current time in milliseconds cut to int, so each alarm gets its own entry;
        // two alarms in the same millisecond would share one.
        notificationManager.notify((int) System.currentTimeMillis(), notification);
    }
}
