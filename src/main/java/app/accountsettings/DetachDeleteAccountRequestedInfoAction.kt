package app.accountsettings
