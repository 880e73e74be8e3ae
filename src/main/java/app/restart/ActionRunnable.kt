package app.restart
