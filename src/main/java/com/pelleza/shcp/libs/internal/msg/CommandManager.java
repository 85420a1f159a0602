/*
 * Hands out one shared set of nine action objects, all built around the same message executor
 * except the cloud action. The single instance is created lazily with double-checked locking on a
 * volatile field. Each getter calls init with the opposite of SdkConfig.isLocalLogin when its own
 * field is still null. init replaces all nine actions at once, so the first getter call sets up
 * the rest.
 */
package com.pelleza.shcp.libs.internal.msg;

import com.pelleza.shcp.libs.internal.constants.SdkConfig;

public class CommandManager {
    private  CommandManager() {}
    /**
     * volatile makes the fully built instance visible to threads that skip the synchronized block.
     */
    private static volatile CommandManager instance;
    private boolean cloudLogin;
    private MsgExecte msgAction;
    private UserAction userAction;

    private MainAction mainAction;
    private Cloud2Action cloudAction;
    private DeviceAction deviceAction;
    private RoomAction roomAction;
    private SecurityAction securityAction;
    private TimerAction timerAction;
    private ScenceAction sceneAction;
    private SequenceAction sequenceAction;

    public static CommandManager getIstance() {

        if (instance == null) {
            synchronized (CommandManager.class) {
                if (instance == null) {
                    instance = new CommandManager();
                }
            }
        }
        return instance;

    }

    public Cloud2Action getCloudAction() {
        if (cloudAction == null) {
            // The mode follows SdkConfig.isLocalLogin at the moment of this first call; later
            // changes take effect only through another init call.
            init(!SdkConfig.isLocalLogin);  //非本地登录时为远程登录
        }
        return cloudAction;
    }

    public DeviceAction getDeviceAction() {
        if (deviceAction == null) {
            init(!SdkConfig.isLocalLogin);
        }
        return deviceAction;
    }

    public MainAction getMainAction() {
        if (mainAction == null) {
            init(!SdkConfig.isLocalLogin);
        }
        return mainAction;
    }

    public MsgExecte getMsgAction() {
        if (msgAction == null) {
            init(!SdkConfig.isLocalLogin);
        }
        return msgAction;
    }

    public RoomAction getRoomAction() {
        if (roomAction == null) {
            init(!SdkConfig.isLocalLogin);
        }
        return roomAction;
    }

    public ScenceAction getSceneAction() {
        if (sceneAction == null) {
            init(!SdkConfig.isLocalLogin);
        }
        return sceneAction;
    }

    public SecurityAction getSecurityAction() {
        if (securityAction == null) {
            init(!SdkConfig.isLocalLogin);
        }
        return securityAction;
    }

    public SequenceAction getSequenceAction() {
        if (sequenceAction == null) {
            init(!SdkConfig.isLocalLogin);
        }
        return sequenceAction;
    }

    public TimerAction getTimerAction() {
        if (timerAction == null) {
            init(!SdkConfig.isLocalLogin);
        }
        return timerAction;
    }

    public UserAction getUserAction() {
        if (userAction == null) {
            init(!SdkConfig.isLocalLogin);
        }
        return userAction;
    }

    /**
     * Calling init again replaces the executor and all nine action objects; actions handed out
     * earlier keep their old executor.
     */
    public void init(boolean isCloudLogin) {
        this.cloudLogin = isCloudLogin;
        if (isCloudLogin) {   //远程登录，new Cloud2MsgExecute(new LocalMsgExcute())
            // In cloud mode, action messages are encoded by LocalMsgExcute and framed by
            // Cloud2MsgExecute for the remote gateway; in local mode, LocalMsgExcute is used
            // directly.
            msgAction = new Cloud2MsgExecute(new LocalMsgExcute());
        } else {             //本地登录，new LocalMsgExcute()
            msgAction = new LocalMsgExcute();
        }

        // Whatever the mode, the cloud action gets its own LocalMsgExcute wrapped in its own
        // Cloud2MsgExecute, and never shares msgAction.
        cloudAction = new Cloud2Action(new LocalMsgExcute());
        // All the remaining actions share the single msgAction chosen above.
        deviceAction = new DeviceAction(msgAction);
        roomAction = new RoomAction(msgAction);
        sceneAction = new ScenceAction(msgAction);
        timerAction = new TimerAction(msgAction);
        securityAction = new SecurityAction(msgAction);
        userAction = new UserAction(msgAction);
        mainAction = new MainAction(msgAction);
        sequenceAction = new SequenceAction(msgAction);
    }
}
