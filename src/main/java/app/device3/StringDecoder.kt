package app.device3

/**
 * Each entry picks its bytes by the fixed index below, not by declaration order. Changing a number
 * changes that entry's text.
 */
sealed class StringDecoder {
    companion object {
        @JvmField
        val decoder: Lazy<ByteTransform> = lazy {
            // The decoded bytes are read as UTF-8. Malformed sequences become replacement
            // characters rather than throwing.
            ByteTransform.create()
        }
    }

    // Each entry maps to its slot in the shared table of encoded byte arrays.
    fun decode(): String = decoder.value.encode(
        OptionTable.encoded[
            when (this) {
                // Indices run 0 to 159 with no gaps or repeats. An index past the end of
                // OptionTable.encoded throws only at decode time. The when has no else branch, so
                // a new subclass without its own index fails to compile.
                ConvertMode -> 0
                HumidityProbe -> 1
                OptionEntry2 -> 2
                NoOpOptionEntry3 -> 3
                TouchProbe -> 4
                DefaultMode -> 5
                OptionEntry6 -> 6
                VibratorProbe -> 7
                UsbProbe -> 8
                NoOpOptionEntry9 -> 9
                BluetoothProbe -> 10
                OptionEntry11 -> 11
                NoOpOptionEntry12 -> 12
                SeekMode -> 13
                OptionEntry14 -> 14
                SensorProbeN -> 15
                BatchMode -> 16
                OptionEntry17 -> 17
                NoOpOptionEntry18 -> 18
                EncodeMode -> 19
                NoOpOptionEntry20 -> 20
                MotionProbe -> 21
                OptionEntry22 -> 22
                NoOpOptionEntry23 -> 23
                NfcProbe -> 24
                OptionEntry25 -> 25
                ResetMode -> 26
                KeyguardProbe -> 27
                SplitMode -> 28
                NoOpOptionEntry29 -> 29
                CameraProbe -> 30
                OptionEntry31 -> 31
                NoOpOptionEntry32 -> 32
                PressureProbe -> 33
                OptionEntry34 -> 34
                NoOpOptionEntry35 -> 35
                MediumDelayMode -> 36
                OptionEntry37 -> 37
                NoOpOptionEntry38 -> 38
                ResumeMode -> 39
                InitMode -> 40
                NoOpOptionEntry41 -> 41
                SkipMode -> 42
                OptionEntry43 -> 43
                OptionEntry44 -> 44
                ProcessProbe -> 45
                ClearMode -> 46
                OptionEntry47 -> 47
                NoOpOptionEntry48 -> 48
                MagnetProbe -> 49
                OptionEntry50 -> 50
                ValidateMode -> 51
                IdleMode -> 52
                OptionEntry53 -> 53
                OptionEntry54 -> 54
                TelephonyProbe -> 55
                OptionEntry56 -> 56
                LightProbe -> 57
                OptionEntry58 -> 58
                OptionEntry59 -> 59
                LightSensorProbe -> 60
                ShortDelayMode -> 61
                OptionEntry62 -> 62
                OptionEntry63 -> 63
                DecodeMode -> 64
                NoOpOptionEntry65 -> 65
                AccelProbe -> 66
                OptionEntry67 -> 67
                OptionEntry68 -> 68
                OptionEntry69 -> 69
                OptionEntry70 -> 70
                UnpackMode -> 71
                NoOpOptionEntry72 -> 72
                OptionEntry73 -> 73
                OptionEntry74 -> 74
                OpenMode -> 75
                OptionEntry76 -> 76
                NoOpOptionEntry77 -> 77
                OptionEntry78 -> 78
                ProbeMode -> 79
                OptionEntry80 -> 80
                CalibrateMode -> 81
                OptionEntry82 -> 82
                OptionEntry83 -> 83
                OptionEntry84 -> 84
                OptionEntry85 -> 85
                NoOpOptionEntry86 -> 86
                OptionEntry87 -> 87
                OptionEntry88 -> 88
                OptionEntry89 -> 89
                ScanMode -> 90
                OptionEntry91 -> 91
                AudioProbe -> 92
                PowerProbe -> 93
                SensorEventProbe -> 94
                OptionEntry95 -> 95
                OptionEntry96 -> 96
                OptionEntry97 -> 97
                OptionEntry98 -> 98
                OptionEntry99 -> 99
                LongDelayMode -> 100
                HoldMode -> 101
                ListenMode -> 102
                HeadsetProbe -> 103
                NoOpOptionEntry104 -> 104
                PackMode -> 105
                OrientationProbe -> 106
                NoOpOptionEntry107 -> 107
                DeviceIdProbe -> 108
                OptionEntry109 -> 109
                CloseMode -> 110
                FilterMode -> 111
                NoOpOptionEntry112 -> 112
                OptionEntry113 -> 113
                OptionEntry114 -> 114
                OptionEntry115 -> 115
                OptionEntry116 -> 116
                ReadMode -> 117
                OptionEntry118 -> 118
                BatteryProbe -> 119
                RetryMode -> 120
                OptionEntry121 -> 121
                NoOpOptionEntry122 -> 122
                OptionEntry123 -> 123
                MergeMode -> 124
                OptionEntry125 -> 125
                PollMode -> 126
                OptionEntry127 -> 127
                OptionEntry128 -> 128
                OptionEntry129 -> 129
                PauseMode -> 130
                OptionEntry131 -> 131
                OptionEntry132 -> 132
                ReleaseMode -> 133
                OptionEntry134 -> 134
                TrimMode -> 135
                OptionEntry136 -> 136
                GyroProbe -> 137
                OptionEntry138 -> 138
                NoOpOptionEntry139 -> 139
                StopMode -> 140
                OptionEntry141 -> 141
                WatchMode -> 142
                OptionEntry143 -> 143
                OptionEntry144 -> 144
                OptionEntry145 -> 145
                NoOpOptionEntry146 -> 146
                SampleMode -> 147
                OptionEntry148 -> 148
                NoOpOptionEntry149 -> 149
                StartMode -> 150
                WriteMode -> 151
                OptionEntry152 -> 152
                SyncMode -> 153
                OptionEntry154 -> 154
                MeasureMode -> 155
                ClockProbe -> 156
                OptionEntry157 -> 157
                FlushMode -> 158
                OptionEntry159 -> 159
            }
        ]
    ).toString(charset = Charsets.UTF_8)

}
