/*
 * Lists the ports a printer can be reached on: network port numbers, and USB devices identified by
 * vendor and product ID strings. The lists are stored and returned as given, with no copying or
 * null checks.
 */
package com.ralrolia.saas.pos.base.settings.model;

import java.util.List;

public class PrinterPortModel {

    private List<Integer> netPort;
    private List<Usb> usbPort;


    public List<Integer> getNetPort() {
        return netPort;
    }

    public void setNetPort(
        List<Integer> netPort) {
        this.netPort = netPort;
    }

    public List<Usb> getUsbPort() {
        return usbPort;
    }

    public void setUsbPort(List<Usb> usbPort) {
        this.usbPort = usbPort;
    }


    public static class Usb{

        private String vid;

        private String pid;

        public void setVid(String vid) {
            this.vid = vid;
        }

        public String getVid() {
            return vid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getPid() {
            return pid;
        }
    }
}
