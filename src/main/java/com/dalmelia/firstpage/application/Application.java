package com.dalmelia.firstpage.application;

public class Application extends android.app.Application {
}
