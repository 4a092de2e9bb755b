// Stand-in for the ads library's AppOpenApplication, the Application base that would show app-open
// ads on return to the app; its published code is not used here. With no ads it is a plain
// Application.
package com.example.app.ads.helper.openad

import android.app.Application

open class AppOpenApplication : Application()
