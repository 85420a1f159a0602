/*
 * Models a device command as a string name, an integer number and a byte payload, behind an
 * interface that is both serializable and cloneable. Factory hands out CmdShadow instances, the
 * implementation shown here, built from a name, a number, both, or an existing Cmd. setData
 * replaces the payload in place and returns the same object, so callers can chain it after picking
 * a command.
 */
package com.pelleza.shcp.libs.cmd;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

/**
 * 命令接口
 *
 */
public interface Cmd extends Serializable, Cloneable {

    class Factory {
        public static Cmd createCmd(Cmd cmd) { return new CmdShadow(cmd); }
        public static Cmd createCmd(String cmd, byte[] data) { return new CmdShadow(cmd, data); }
        public static Cmd createCmd(int cmdNo, byte[] data) { return new CmdShadow(cmdNo, data); }
        public static Cmd createCmd(String cmd, int cmdNo, byte[] data) { return new CmdShadow(cmd, cmdNo, data); }
    }

    public abstract boolean equals(Object o);

    public abstract String getCmd();

    public abstract int getCmdNo();

    public abstract byte[] getData();

    public abstract int hashCode();

    public abstract Cmd setData(byte[] bs);

    static class CmdShadow implements Cmd, Cloneable {
        /**
         * Stays -1 when a constructor without a number is used, such as CmdShadow(String, byte[]);
         * hashCode falls back to it only when cmd is null.
         */
        private int cmdNo = -1;
        private String cmd;
        private byte[] cmdData;
        private static final long serialVersionUID = 1948793031853623255L;

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null) {
                return false;
            }
            if (!(o instanceof Cmd)) {
                return false;
            }
            Cmd cmd1 = (Cmd) o;
            // Any Cmd, not only a CmdShadow, can compare equal; the actual rule lives in
            // Tools.INSTANCE.isCmdEquals.
            return Tools.INSTANCE.isCmdEquals(this, cmd1);
        }

        public String getCmd() {
            return cmd;
        }

        public int getCmdNo() {
            return cmdNo;
        }

        public byte[] getData() {
            return cmdData;
        }

        public int hashCode() {
            // The name wins over the number when present. Example: cmd null, cmdNo 5 and cmdData
            // null give 31 * (5 + 31) + 0 = 1116, since Arrays.hashCode(null) is 0.
            int result = cmd != null ? cmd.hashCode() : cmdNo;
            result = 31 * (result + 31) + Arrays.hashCode(cmdData);
            return result;
        }

        public Cmd setData(byte[] bs) {
            // Keeps the caller's array itself, so later writes to that array change this command's
            // payload.
            cmdData = bs;
            return this;
        }

        public CmdShadow(Cmd cmd) {
            // Throws NullPointerException with this message before any field of the source is
            // read.
            Objects.requireNonNull(cmd, "cmd cannot be null");
            this.cmd = cmd.getCmd();
            // Shares the source's payload array rather than copying it; clone is the path that
            // copies.
            this.cmdData = cmd.getData();
            this.cmdNo = cmd.getCmdNo();
        }

        public CmdShadow clone() {
            try {
                CmdShadow copy = (CmdShadow) super.clone();
                if (cmdData != null) {
                    // super.clone copies fields shallowly, so the payload array is cloned here to
                    // keep the copy's bytes independent; a null payload stays null.
                    copy.cmdData = cmdData.clone();
                }
                return copy;
            } catch (CloneNotSupportedException e) {
                // Cannot be reached while the class implements Cloneable; wrapping it spares
                // callers a checked exception.
                throw new IllegalStateException("CmdShadow.clone()", e);
            }
        }

        public CmdShadow(String cmd, byte[] cmdData) {
            this.cmd = cmd;
            this.cmdData = cmdData;
        }

        public CmdShadow(int cmdNo, byte[] cmdData) {
            this.cmdNo = cmdNo;
            this.cmdData = cmdData;
        }

        public CmdShadow(String cmd, int cmdNo) {
            this.cmd = cmd;
            this.cmdNo = cmdNo;
        }

        public CmdShadow(String cmd, int cmdNo, byte[] cmdData) {
            this.cmd = cmd;
            this.cmdNo = cmdNo;
            this.cmdData = cmdData;
        }


    }
}
