package com.dalmelia.firstpage.modules.login.domain.boot;

import java.io.Serializable;
import java.util.List;

/**
 * The confirm block of the boot parameters: a message the home screen shows with up to three buttons. Serializable because BootParameters is.
 */
public class BootConfirm implements Serializable {

    private String message;
    private List<ConfirmButton> buttons;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ConfirmButton> getButtons() {
        return buttons;
    }

    public void setButtons(List<ConfirmButton> buttons) {
        this.buttons = buttons;
    }
}
